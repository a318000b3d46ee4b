/*
 * Reads the platform's status bar height by resource name, in pixels; 0 means it could not be
 * found.
 */
package com.dorlarex.pro.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * 状态栏工具
 */
public class StatusBarUtils {

    /**
     * 状态栏高度（像素），取不到时为 0
     */
    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when no such resource exists, and that case also returns 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
