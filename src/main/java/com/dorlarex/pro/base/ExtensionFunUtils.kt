package com.dorlarex.pro.base

import android.view.View
import java.util.concurrent.TimeUnit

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
    it: View?,
) {
    listener.onClick(it)
    // 禁用状态
    view.isEnabled = false
    view.postDelayed({ restoreView(view) }, TimeUnit.MILLISECONDS.toMillis(debounceTime))
}

fun restoreView(view: View) {
    view.isEnabled = true
}
