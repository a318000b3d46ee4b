/*
 * Reads values from the application's manifest meta-data. Each typed getter delegates to
 * getMetaData, which fetches ApplicationInfo with GET_META_DATA and looks the name up in its
 * metaData bundle. If the package is not found, getMetaData returns a fixed string instead.
 */
package com.dorlarex.pro.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.solvafen.wifl.StringFog;

public class ManifestMetaData {

    public static Object getMetaDataValue(Context context, String name) {
        return getMetaData(context, name);
    }

    public static Boolean getMetaDataBoolean(Context context, String name) {
        return (Boolean) getMetaData(context, name);
    }

    public static int getMetaDataInt(Context context, String name) {
        // Unboxing throws NullPointerException when the key is absent, and the cast throws
        // ClassCastException when the value is not an Integer.
        return (Integer) getMetaData(context, name);
    }

    public static String getMetaDataString(Context context, String name) {
        // String.valueOf turns a missing value into the text "null" rather than null.
        return String.valueOf(getMetaData(context, name));
    }

    public static Object getMetaData(Context context, String name) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.get(name);
        } catch (PackageManager.NameNotFoundException e) {
            return StringFog.a("", "");
        }
    }
}
