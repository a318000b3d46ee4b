// Stand-in for the Pangle ad SDK (an ad service, not served): a loaded native (feed) ad, rendered by the SDK into its own view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTFeedAd {

    MediationNativeManager getMediationManager();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();

    View getAdView();

    void destroy();
}
