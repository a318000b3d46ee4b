/*
 * Starts the ad SDK with mediation and multi-process support, plus a privacy controller that
 * refuses location and phone-state access. The initializing flag blocks a second init while the
 * asynchronous start runs. It is cleared on success or failure, so a failed start can be retried
 * by calling init again.
 */
package com.dorlarex.pro.manager;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.dorlarex.pro.utils.Logger;
import com.solvafen.wifl.StringFog;

/**
 * 穿山甲广告初始化
 */
public class AdManager {
    /**
     * Created on the first getInstance call, with no locking.
     */
    public static AdManager instance;
    public boolean initializing = false;


    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(Context context) {
        // A call made while the SDK is ready, or while a start is still pending, does nothing.
        if (TTAdSdk.isSdkReady() || initializing) {
            //已初始化或正在初始化
            return;
        }
        initializing = true;
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId(AdCodeHelper.APP_ID)
                        .customController(createCustomController())
                        // 开启聚合功能
                        .useMediation(true)
                        .supportMultiProcess(true)
                        .build());
        // init only applies the configuration; start brings the SDK up and reports the outcome
        // through this callback.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Logger.logInfo(StringFog.a("", "") + TTAdSdk.isSdkReady());
                initializing = false;
            }

            @Override
            public void fail(int code, String msg) {
                Logger.logInfo(StringFog.a("", "") + code + StringFog.a("", "") + msg);
                initializing = false;
            }
        });

    }

    /**
     * 隐私相关配置
     */
    public static TTCustomController createCustomController() {
        // Privacy controller handed to the SDK: it reports location and phone state as not allowed
        // and answers location and device-id queries with fixed values.
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public TTLocation getTTLocation() {
                // Fixed coordinates are returned, so no device location is read.
                return new TTLocation(110.24, 30.16);
            }

            @Override
            public boolean isCanUsePhoneState() {
                // 需要用户授权READ_PHONE_STATE权限才使用
                return false;
            }

            @Override
            public String getDevImei() {
                return StringFog.a("MxppbnhpYA==", "CB8eFhsLAsc=");
            }
        };
    }
}
