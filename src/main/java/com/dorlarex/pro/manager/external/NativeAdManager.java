/*
 * Renders express-style native feed ads into a caller's ViewGroup and reports their shown eCPM.
 * renderAd attaches a render listener and calls render. On render success the listener places the
 * ad's view in the container and stores the ad as a tag keyed by the container's id. hideAd and
 * destroyAd later use that tag to find the ad to destroy. On show the listener tracks revenue,
 * reports the eCPM through ConnectAppUser and stores the info in ecpmInfo.
 */
package com.dorlarex.pro.manager.external;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.dorlarex.pro.manager.EcpmReportCallback;
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.Logger;
import com.dorlarex.pro.utils.UIUtils;
import com.solvafen.wifl.StringFog;
import com.tracking.connect.ConnectAppUser;
import com.tracking.connect.dto.ReportEcpmDto;

import java.math.BigDecimal;

public class NativeAdManager {

    /**
     * Overwritten by each shown ad, so it holds the info of the most recently shown ad across all
     * containers.
     */
    public MediationAdEcpmInfo ecpmInfo;
    @SuppressLint("StaticFieldLeak")
    public static NativeAdManager instance;

    // 为了方便业务层显示原生广告，这里提供了一个方法，将广告控件和ViewGroup传进来就可以了
    public void renderAd(Activity activity, ViewGroup viewGroup, TTFeedAd ad) {
        // Null arguments are ignored without any callback.
        if (activity == null || viewGroup == null || ad == null) return;

        MediationNativeManager mediationManager = ad.getMediationManager();

        // Ads without a mediation manager, or ones that are not express, are skipped and never
        // rendered.
        if (mediationManager == null || !mediationManager.isExpress()) return;

        // 设置广告的渲染回调
        ad.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Logger.logError(StringFog.a("", ""));
                ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), AdCodeHelper.INSTANCE.getCodeId(AdCodeHelper.AdCode.NATIVE), AdType.nativeAd);
            }

            @Override
            public void onAdShow() {
                Logger.logError(StringFog.a("", ""));
                // getShowEcpm never returns null, so the field reads below need no check.
                ecpmInfo = getShowEcpm(ad);
                ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), AdCodeHelper.INSTANCE.getCodeId(AdCodeHelper.AdCode.NATIVE), AdType.nativeAd, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), "");

                ReportEcpmDto dto = new ReportEcpmDto();
                // An empty eCPM string is reported as zero; a string that is not a number makes
                // the BigDecimal constructor throw NumberFormatException.
                dto.setEcpm(TextUtils.isEmpty(ecpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfo.getEcpm()));
                dto.setCodeLoc(ecpmInfo.getSlotId());
                dto.setAdGroup(StringFog.a("", ""));
                ConnectAppUser.reportEcpm(dto, new EcpmReportCallback());

                parseEcpm(ad);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Logger.logError(StringFog.a("", "") + code + StringFog.a("", "") + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean b) {
                Logger.logError(StringFog.a("", ""));
                View adView = ad.getAdView();
                // A View can have only one parent, so it is detached first; adding it while it is
                // still attached elsewhere would throw IllegalStateException.
                UIUtils.removeFromParent(adView);

                // The container holds a single ad view at a time.
                viewGroup.removeAllViews();
                viewGroup.addView(adView);
                viewGroup.setVisibility(View.VISIBLE);

                // Keyed by the container's own id, so destroyAd finds the ad only when it is given
                // this same container with the same id.
                viewGroup.setTag(viewGroup.getId(), ad);
            }
        });

        ad.render();
    }

    public void hideAd(ViewGroup viewGroup) {
        // Destroys the ad and also sets the container to GONE.
        destroyAd(viewGroup, true);
    }

    /**
     * With isHide false the ad is destroyed but the container keeps its visibility; in both cases
     * the tag is left in place. A container with no stored ad is left untouched.
     */
    public void destroyAd(ViewGroup viewGroup, boolean isHide) {
        TTFeedAd ad = (TTFeedAd) viewGroup.getTag(viewGroup.getId());

        if (ad != null) {
            ad.destroy();
            if (isHide) {
                viewGroup.setVisibility(View.GONE);
            }
        }
    }

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }

        return instance;
    }

    /**
     * Returns an empty info object instead of null, so callers can read its fields without null
     * checks.
     */
    public static MediationAdEcpmInfo getShowEcpm(TTFeedAd ad) {
        MediationBaseManager mediationManager = ad.getMediationManager();

        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            return mediationManager.getShowEcpm();
        } else {
            return new MediationAdEcpmInfo();
        }
    }

    /**
     * Reads the shown eCPM directly from the SDK rather than from ecpmInfo and divides it by 100;
     * for example "1500" gives 15.0. It returns 0 when the manager, the info or the string is
     * missing, and a string that is not a number makes Float.parseFloat throw
     * NumberFormatException.
     */
    public final float parseEcpm(TTFeedAd ad) {
        float ecpmFloat = 0f;

        MediationBaseManager mediationManager = ad.getMediationManager();

        if (mediationManager != null) {
            MediationAdEcpmInfo ecpmInfo = mediationManager.getShowEcpm();

            if (ecpmInfo != null) {
                String ecpm = ecpmInfo.getEcpm();

                if (!TextUtils.isEmpty(ecpm)) {
                    ecpmFloat = Float.parseFloat(ecpm) / 100f;
                }
            }
        }

        return ecpmFloat;
    }

    public interface IEcpm {
        void ecpm(float ecpm);
    }
}
