/*
 * Each listener instance keeps its own last click time, so one instance shared by several views
 * throttles all of them together.
 */
package com.dorlarex.pro.utils;

import android.view.View;

/**
 * 防止重复点击：距上次有效点击不足 {@link #MIN_CLICK_DELAY_TIME} 毫秒的点击被忽略
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY_TIME = 1000L;

    private long lastClickTime = 0L;

    public abstract void onMultiClick(View view);

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // Ignored clicks do not move lastClickTime. Clicks at t, t+400 and t+1000 ms let the first
        // and third through. The first click always passes, because lastClickTime starts at 0.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(view);
        }
    }
}
