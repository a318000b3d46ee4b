// Stand-in for the Pangle ad SDK (an ad service, not served): a loaded splash ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface CSJSplashAd {

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    MediationBaseManager getMediationManager();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
