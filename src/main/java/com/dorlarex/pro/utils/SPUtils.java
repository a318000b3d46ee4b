/*
 * Stores and reads typed values in one private SharedPreferences file of the application context.
 * put picks the editor method from the value's runtime type and saves through
 * SharedPreferencesCompat.apply. get picks the getter from the default value's type. The typed
 * getters cast get's result and return their fallback when the stored value has another type.
 * Every method needs App.appContext to be set.
 */
package com.dorlarex.pro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.dorlarex.pro.App;
import com.solvafen.wifl.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SharedPreferences操作工具类
 */
public class SPUtils {

    /**
     * Every method opens the file by this name, so all keys share one namespace.
     */
    public static final String fileName = StringFog.a("", "");

    /**
     * 保存数据
     */
    public static void put(String key, Object object) {
        try {
            // Null is stored as an empty string, so a later getString for that key returns ""
            // rather than its default.
            if (object == null) {
                object = "";
            }
            SharedPreferences preferences = App.appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            if (object instanceof String) {
                editor.putString(key, (String) object);
            } else if (object instanceof Integer) {
                editor.putInt(key, (Integer) object);
            } else if (object instanceof Boolean) {
                editor.putBoolean(key, (Boolean) object);
            } else if (object instanceof Float) {
                editor.putFloat(key, (Float) object);
            } else if (object instanceof Long) {
                editor.putLong(key, (Long) object);
            } else {
                // Any other type, such as Double or a custom object, is stored as its toString
                // text and can be read back only with getString.
                editor.putString(key, object.toString());
            }
            // Saving goes through the compat helper, which uses the reflected method when one was
            // found and commit otherwise.
            SharedPreferencesCompat.apply(editor);
        } catch (Exception e) {
            // Failures such as a missing application context are printed and swallowed, so the
            // caller is not told that nothing was saved.
            e.printStackTrace();
        }
    }

    /**
     * 获取key数据
     */
    public static Object get(String key, @NonNull Object defaultObject) {
        SharedPreferences preferences = App.appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // The default's runtime type decides which getter runs, so get("k", 0) calls getInt. If
        // the stored value has another type, that getter throws ClassCastException, which the
        // typed wrappers below catch.
        if (defaultObject instanceof String) {
            return preferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return preferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return preferences.getLong(key, (Long) defaultObject);
        } else {
            // For any other default type the file is opened but the default is returned unchanged.
            return defaultObject;
        }
    }

    /**
     * 获取key为string的数据
     */
    public static String getString(String key, @NonNull String defaultObject) {
        try {
            // Returns the default both when the key is absent and when the stored value is not a
            // String.
            return (String) get(key, defaultObject);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultObject;
        }
    }

    /**
     * 获取key为int的数据
     */
    public static int getInt(String key) {
        try {
            // Missing keys and non-int values both give 0, so callers cannot tell a stored 0 from
            // an absent key.
            return (Integer) get(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * 获取key为long的数据
     */
    public static long getLong(String key) {
        try {
            // The 0L default makes get choose getLong; a stored Integer under this key is not
            // widened, so the cast fails and 0L is returned.
            return (Long) get(key, 0L);
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * 获取key为boolean的数据
     */
    public static boolean getBoolean(String key, boolean defaultObject) {
        try {
            return (Boolean) get(key, defaultObject);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultObject;
        }
    }

    /**
     * 获取key为float的数据
     */
    public static Float getFloat(String key) {
        try {
            // The 0f default selects getFloat; the boxed Float is returned, and 0f is returned on
            // any failure.
            return (Float) get(key, 0f);
        } catch (Exception e) {
            e.printStackTrace();
            return 0f;
        }
    }

    public static Map<String, ?> getAll() {
        SharedPreferences preferences = App.appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return preferences.getAll();
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = App.appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    public static void clear() {
        SharedPreferences.Editor editor = App.appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    public static boolean contains(String key) {
        SharedPreferences preferences = App.appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return preferences.contains(key);
    }

    /**
     * 反射兼容老版本
     */
    public static class SharedPreferencesCompat {
        /**
         * Resolved once, when SharedPreferencesCompat is first loaded, and null if the method
         * cannot be found.
         */
        public static final Method applyMethod = findApplyMethod();

        public static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                // getMethod with no parameter types looks up a public no-argument method of Editor
                // by a fixed name.
                return clz.getMethod(StringFog.a("", ""));
            } catch (NoSuchMethodException ignored) {
            }
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                // When the method was found and the call succeeds, commit is skipped. Otherwise,
                // including after a reflection error, the edit is written with commit so the
                // changes are not dropped.
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
            editor.commit();
        }
    }

}
