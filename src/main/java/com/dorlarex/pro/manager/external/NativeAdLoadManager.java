/*
 * Keeps a first-in, first-out queue of native feed ads for the NATIVE ad code and refills it from
 * the mediation SDK. pollAd hands out the oldest cached ad and calls loadAd when the queue is
 * empty or becomes empty. loadAd asks for three ads at a time, but only when the queue is empty
 * and no request is pending. The listener from createFeedAdListener clears the loading flag and
 * appends the returned ads. The static helpers log the mediation eCPM details of a shown ad.
 */
package com.dorlarex.pro.manager.external;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.Logger;
import com.dorlarex.pro.utils.ScreenUtils;
import com.solvafen.wifl.StringFog;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoadManager {

    public static AdCodeHelper.AdCode adCode = AdCodeHelper.AdCode.NATIVE;
    /**
     * Resolved once, when the class is initialised, from the adCode value held at that moment.
     */
    public static String codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
    /**
     * Filled by onFeedAdLoad and drained from index 0 by pollAd.
     */
    public final List<TTFeedAd> cachedAds = new ArrayList<>();
    /**
     * Set by loadAd before the request and cleared by both listener callbacks, so a pending
     * request blocks new ones.
     */
    public boolean loading;

    @SuppressLint("StaticFieldLeak")
    public static NativeAdLoadManager instance;

    public static String getCodeId() {
        return codeId;
    }

    public String getCodeIdValue() {
        return codeId;
    }

    public static AdCodeHelper.AdCode getAdCode() {
        return adCode;
    }


    public static NativeAdLoadManager getInstance() {
        if (instance == null) {
            instance = new NativeAdLoadManager();
        }

        return instance;
    }

    public static void logEcpmInfo(MediationAdEcpmInfo info) {
        // Puts every field of the info object into one error-level log line.
        Logger.logError(StringFog.a("", "") + info.getSdkName()
                + StringFog.a("", "") + info.getCustomSdkName()
                + StringFog.a("", "") + info.getSlotId()
                + StringFog.a("", "") + info.getEcpm()
                + StringFog.a("", "") + info.getReqBiddingType()
                + StringFog.a("", "") + info.getErrorMsg()
                + StringFog.a("", "") + info.getRequestId()
                + StringFog.a("", "") + info.getRitType()
                + StringFog.a("", "") + info.getAbTestId()
                + StringFog.a("", "") + info.getScenarioId()
                + StringFog.a("", "") + info.getSegmentId()
                + StringFog.a("", "") + info.getChannel()
                + StringFog.a("", "") + info.getSubChannel()
                + StringFog.a("", "") + info.getCustomData());
    }

    /**
     * Logs nothing when the ad has no mediation manager or no shown eCPM.
     */
    public static void logShowEcpm(TTFeedAd ad) {
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                logEcpmInfo(showEcpm);
            }
        }
    }

    @Nullable
    public TTFeedAd pollAd(Activity activity) {
        TTFeedAd ad = null;

        if (hasCachedAds()) {
            ad = cachedAds.remove(0);

            if (!hasCachedAds()) {
                loadAd(activity);
            }
        } else {
            loadAd(activity);
        }

        return ad;
    }

    /**
     * A new listener is made for each request, and each one writes to this instance's shared queue
     * and flag.
     */
    public final TTAdNative.FeedAdListener createFeedAdListener() {
        return new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                loading = false;
                Logger.logError(StringFog.a("", "") + code + StringFog.a("", "") + message);

                ThinkEventUtils.INSTANCE.trackAdError(StringFog.a("", ""), codeId, adCode.getLabel(), AdType.nativeAd, message, code);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                loading = false;

                // An empty or null result clears loading without adding anything, so the next
                // loadAd call requests again.
                if (list == null || list.isEmpty()) {
                    Logger.logError(StringFog.a("", ""));
                } else {
                    Logger.logError(StringFog.a("", ""));

                    ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), codeId, AdType.nativeAd);

                    // Appends the returned ads behind any ads already queued.
                    cachedAds.addAll(list);
                }
            }
        };
    }

    public boolean hasCachedAds() {
        return !cachedAds.isEmpty();
    }

    public void loadAd(Activity activity) {
        if (!hasCachedAds() && !loading) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 0.321f))
                    .setAdCount(3)
                    .build();

            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);

            // Set before the SDK call, so a pollAd made during the request does not start a second
            // one.
            loading = true;
            ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), codeId, AdType.nativeAd);

            ttAdNative.loadFeedAd(adSlot, createFeedAdListener());
        }
    }
}
