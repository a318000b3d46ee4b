// Stand-in for the Pangle ad SDK (an ad service, not served): init and start succeed; no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static TTAdConfig config;
    private static boolean ready;
    /** The ad service: its loaders serve no ad. */
    private static TTAdManager adManager = context -> new TTAdNative() {
    };

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "init first");
            return;
        }
        ready = true;
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public static boolean isSdkReady() {
        return ready;
    }
}
