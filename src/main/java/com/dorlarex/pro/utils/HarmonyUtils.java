/*
 * Reads platform properties. getPropOrDefault finds a class and a one-String-argument method by
 * reflection, calls the method with the key, and falls back to the default when the result is
 * empty or anything is thrown. getProp uses it with a fixed key and an empty default. isHarmonyOs
 * compares a brand value, read the same way, with a fixed string ignoring case. getDisplayVersion
 * returns Build.DISPLAY.
 */
package com.dorlarex.pro.utils;

import android.os.Build;
import android.text.TextUtils;

import com.solvafen.wifl.StringFog;

import java.lang.reflect.Method;

public class HarmonyUtils {

    public static String getProp() {
        return getPropOrDefault(StringFog.a("", ""), "");
    }

    public static String getPropOrDefault(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName(StringFog.a("", ""));
            Method get = clazz.getDeclaredMethod(StringFog.a("", ""), String.class);
            String value = (String) get.invoke(clazz, key);
            return !TextUtils.isEmpty(value) ? value : defaultValue;
        } catch (Throwable e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static String getDisplayVersion() {
        return Build.DISPLAY;
    }

    /**
     * Any failure gives false rather than an exception, including a missing class or method, or a
     * null brand whose toString throws.
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName(StringFog.a("", ""));
            Object osBrand = buildExClass.getMethod(StringFog.a("", "")).invoke(buildExClass);
            return StringFog.a("", "").equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }
}
