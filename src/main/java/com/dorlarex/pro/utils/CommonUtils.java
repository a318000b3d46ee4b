/*
 * Static helpers read device and app details through App.appContext (a settings value,
 * distribution channel, Wi-Fi MAC, network type, model, version name) and throttle taps on views.
 * The throttled click paths follow one order: make the view unclickable, run the listener
 * synchronously, then post a delayed task on the same view that makes it clickable again, so the
 * listener is not invoked again before the delay ends. setClickListener and setClickRunnable fix
 * that delay at 500 ms and 1500 ms.
 */
package com.dorlarex.pro.utils;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.dorlarex.pro.App;
import com.solvafen.wifl.StringFog;
import com.meituan.android.walle.WalleChannelReader;

/**
 * 通用工具类，包含与业务无关的工具方法
 */
public class CommonUtils {

    public static String getAndroidId() {
        // Read through the content resolver on every call; nothing is cached.
        return Settings.System.getString(App.appContext.getContentResolver(), StringFog.a("", ""));
    }

    public static String getDefaultValue() {
        return StringFog.a("", "");
    }

    public static String getChannel() {
        String channel = WalleChannelReader.d(App.appContext.getApplicationContext(), null);
        // Both branches log through logError; an empty or null channel is replaced by a fixed
        // fallback string.
        if (TextUtils.isEmpty(channel)) {
            Logger.logError(StringFog.a("", "") + channel);
            return StringFog.a("", "");
        } else {
            Logger.logError(StringFog.a("", "") + channel);
        }
        return channel;
    }



    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return "";
    }

    /**
     * 获取macAddress
     */
    @SuppressLint("HardwareIds")
    public static String getMacAddress() {
        WifiManager wifiManager = (WifiManager) App.appContext.getSystemService(StringFog.a("", ""));
        WifiInfo info = wifiManager.getConnectionInfo();
        return info.getMacAddress();
    }



    public static String getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.appContext.getSystemService(StringFog.a("", ""));
        // No active network gives the first fallback; connection types other than mobile and Wi-Fi
        // give an empty string.
        if (connectivityManager.getActiveNetworkInfo() == null) {
            return StringFog.a("", "");
        }
        int type = connectivityManager.getActiveNetworkInfo().getType();
        switch (type) {
            case ConnectivityManager.TYPE_MOBILE:
                return StringFog.a("", "");
            case ConnectivityManager.TYPE_WIFI:
                return StringFog.a("", "");
            default:
                return "";
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getAppVersionName() {
        PackageManager packageManager = App.appContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(App.appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A NameNotFoundException leaves packageInfo null, so this returns an empty string where
        // AppUtils.getVersionName returns null.
        if (packageInfo != null) {
            return packageInfo.versionName;
        }
        return "";
    }


    // 恢复点击
    public static void enableClickable(View view) {
        view.setClickable(true);
    }
    // 恢复点击
    public static void enableViewClickable(View view) {
        view.setClickable(true);
    }

    // 执行 Runnable
    public static void runWithView(Runnable runnable, View view) {
        runnable.run(); // 仅执行业务逻辑，视图控制由外部处理
    }
    // 执行 Runnable
    public static void executeRunnable(Runnable runnable, View view) {
        // Runs the runnable synchronously on the caller's thread.
        runnable.run();
    }

    // 点击时执行延迟恢复点击的处理
    public static void onThrottledClick(View view, View.OnClickListener listener, long delay, View clickView) {
        clickWithDelay(view, listener, delay, clickView);
    }

    // 点击后禁用，延迟后恢复点击
    public static void clickWithDelay(View view, View.OnClickListener listener, long delay, View clickView) {
        // 禁用点击
        view.setClickable(false);
        // 直接调用业务逻辑
        listener.onClick(view);
        // 延迟恢复点击
        view.postDelayed(() -> enableViewClickable(view), delay);
    }

    // 设置防抖点击监听
    public static void setThrottledClickListener(View view, long delay, View.OnClickListener listener) {
        // The delayed task is posted after the listener returns, so the window counts from the end
        // of its work; if the listener throws, nothing is posted and the view stays unclickable.
        view.setOnClickListener(v -> {
            // 禁用点击
            view.setClickable(false);

            // 执行点击事件
            listener.onClick(view);

            // 延迟后恢复点击
            view.postDelayed(() -> {
                // Same effect as enableClickable; both only call setClickable(true).
                enableViewClickable(view); // 恢复点击
            }, delay);
        });
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setThrottledClickListener(view, 500L, listener);
    }

    public static void setClickRunnable(View view, Runnable action) {
        // Wraps action in a listener that runs it through executeRunnable.
        setThrottledClickListener(view, 1500L, v -> executeRunnable(action, v));
    }

}
