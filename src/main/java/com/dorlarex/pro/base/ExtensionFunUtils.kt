/*
 * Adds a click extension that runs the listener first and then disables the view for debounceTime
 * ms, so repeat taps are ignored until restoreView enables it again.
 */
package com.dorlarex.pro.base

import android.view.View

fun View.setDebouncedClickListener(
    debounceTime: Long = 500L,
    listener: View.OnClickListener,
    ) {
    setOnClickListener {
        dispatchDebouncedClick(listener, this, debounceTime, it)
    }
}

private fun dispatchDebouncedClick(
    listener: View.OnClickListener,
    view: View,
    debounceTime: Long,
    clickedView: View?,
) {
    listener.onClick(clickedView)
    // 禁用状态
    view.isEnabled = false
    view.postDelayed({ restoreView(view) }, debounceTime)
}

fun restoreView(view: View) {
    view.isEnabled = true
}
