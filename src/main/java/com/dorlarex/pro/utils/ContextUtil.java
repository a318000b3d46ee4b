/*
 * Gives code that has no Context access to App.appContext through one shared instance. The nested
 * holder class creates that instance on first use, and context reads App.appContext again on each
 * call.
 */
package com.dorlarex.pro.utils;

import android.content.Context;

import com.dorlarex.pro.App;

/** 在没有 Context 的地方取应用的 Context */
public class ContextUtil {

    public static class Instance {
        private static final ContextUtil INSTANCE = new ContextUtil();

        public static ContextUtil getInstance() {
            return INSTANCE;
        }
    }

    public Context context() {
        return App.appContext;
    }
}
