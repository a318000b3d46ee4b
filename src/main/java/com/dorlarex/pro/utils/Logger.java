/*
 * Sends info and error messages to the Android log under one shared tag, so messages logged
 * through it can be filtered together.
 */
package com.dorlarex.pro.utils;

import android.util.Log;

import com.solvafen.wifl.StringFog;

public class Logger {
    public static final String TAG = StringFog.a("", "");
    public static void logInfo(String message){
        Log.i(TAG, message);
    }

    public static void logError(String message){
        Log.e(TAG, message);
    }
}
