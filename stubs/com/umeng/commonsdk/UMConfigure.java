// Stand-in for UMeng's common SDK (not served): keeps its settings in memory and sends nothing.
// The OAID (a device id from the phone maker's service) is not available here: getOaid answers none.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;

    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(null);
    }
}
