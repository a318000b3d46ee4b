package com.bytedance.android.libui.utils

import android.content.Context

/**
 * The tool UI's own preferences (traffic limits, permission prompt count). A missing value reads
 * as 0.
 */
object SPUtils {
    private const val NAME = "libui_sp"

    private fun prefs(ctx: Context?) = ctx?.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getFloat(ctx: Context?, key: String): Float = prefs(ctx)?.getFloat(key, 0f) ?: 0f

    fun getInt(ctx: Context?, key: String): Int = prefs(ctx)?.getInt(key, 0) ?: 0

    fun put(ctx: Context?, key: String, value: Float) {
        prefs(ctx)?.edit()?.putFloat(key, value)?.apply()
    }

    fun put(ctx: Context?, key: String, value: Int) {
        prefs(ctx)?.edit()?.putInt(key, value)?.apply()
    }
}
