/*
 * Keeps a pool of native feed ads in the shared singleton and refills it through the ad SDK.
 * pollAd hands out the oldest ad and starts a load when the pool runs empty; loadAd requests up to
 * three ads sized to the screen width and about a third of its height. The listener from
 * createFeedAdListener appends each batch and clears the loading flag. Static helpers log an ad's
 * show ecpm fields.
 */
package com.dorlarex.pro.manager;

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
import com.dorlarex.pro.helper.UserHelper;
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.AppUtils;
import com.dorlarex.pro.utils.DateUtil;
import com.dorlarex.pro.utils.Logger;
import com.dorlarex.pro.utils.ScreenUtils;
import com.solvafen.wifl.StringFog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NativeAdLoadManager {


    @SuppressLint("StaticFieldLeak")
    public static NativeAdLoadManager instance;

    public static AdCodeHelper.AdCode adCode = AdCodeHelper.AdCode.NATIVE;

    /**
     * Resolved when the class loads and reassigned by getInstance whenever attribution info is
     * present.
     */
    public static String codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);

    /**
     * First-in, first-out pool: pollAd removes index 0 and onFeedAdLoad appends at the end.
     */
    public final List<TTFeedAd> adList = new ArrayList<>();

    /**
     * Set by loadAd just before the request and cleared by either callback; it blocks overlapping
     * requests.
     */
    public boolean loading;

    public static NativeAdLoadManager getInstance() {
        if (instance == null) {
            instance = new NativeAdLoadManager();
        }
        // The code id is refreshed only when attribution info exists; the first-attribution time
        // is parsed and its age in server time is compared against one day.
        if(UserHelper.INSTANCE.getAttributionInfo() != null) {
            codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
            Date firstTime = DateUtil.parseDate(UserHelper.INSTANCE.getAttributionInfo().getFirstTime(), StringFog.decrypt("", ""));
            if(AppUtils.currentServerTime() - firstTime.getTime() > TimeUnit.DAYS.toMillis(1)) {
                codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
            }
        }
        return instance;
    }

    public static String getCodeId() {
        return codeId;
    }

    public static AdCodeHelper.AdCode getAdCode() {
        return adCode;
    }

    /**
     * Instance accessor returning the same static codeId as getCodeId.
     */
    public String getCodeIdValue() {
        return codeId;
    }

    @Nullable
    public TTFeedAd pollAd(Activity activity) {
        // Taking the last ad starts a refill right away so a later call may find one; with an
        // empty pool the caller gets null while a load begins.
        if (hasAd()) {
            TTFeedAd ad = adList.remove(0);
            if (!hasAd()) {
                loadAd(activity);
            }
            return ad;
        }
        loadAd(activity);
        return null;
    }

    public final TTAdNative.FeedAdListener createFeedAdListener() {
        return new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                loading = false;
                Logger.logError(StringFog.decrypt("", "") + errorCode + StringFog.decrypt("", "") + msg);
                ThinkEventUtils.INSTANCE.trackAdError(StringFog.decrypt("", ""), codeId, adCode.getLabel(), AdType.nativeAd, msg, errorCode);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Cleared before the empty check, so an empty result still lets the next loadAd
                // retry.
                loading = false;
                if (ads == null || ads.isEmpty()) {
                    Logger.logError(StringFog.decrypt("", ""));
                    return;
                }
                Logger.logError(StringFog.decrypt("", ""));
                ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.decrypt("", ""), codeId, AdType.nativeAd);
                // loadAd requests only when the pool is empty, so the pool holds at most one
                // returned batch at a time.
                adList.addAll(ads);
            }
        };
    }

    public boolean hasAd() {
        return !adList.isEmpty();
    }

    public void loadAd(Activity activity) {
        if (hasAd() || loading) {
            return;
        }

        // Example: on a 1080x2340 screen the accepted image size is 1080 by 751, since 2340 times
        // 0.321 is 751.14, truncated by the int cast.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 0.321f))
                .setAdCount(3)
                .build();
        // The loader is created from the activity the caller passes in, not from any stored one.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        loading = true;
        ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.decrypt("", ""), codeId, AdType.nativeAd);
        ttAdNative.loadFeedAd(adSlot, createFeedAdListener());
    }

    /**
     * Logs only when both the mediation manager and its show ecpm exist; otherwise it does
     * nothing.
     */
    public static void logShowEcpm(TTFeedAd ad) {
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo ecpm = mediationManager.getShowEcpm();
            if (ecpm != null) {
                logEcpmInfo(ecpm);
            }
        }
    }

    public static void logEcpmInfo(MediationAdEcpmInfo ecpm) {
        // Writes every ecpm field in one error-level log line, with a label string before each
        // value.
        Logger.logError(StringFog.decrypt("", "") + ecpm.getSdkName() + StringFog.decrypt("", "") + ecpm.getCustomSdkName() + StringFog.decrypt("", "") + ecpm.getSlotId() + StringFog.decrypt("", "") + ecpm.getEcpm() + StringFog.decrypt("", "") + ecpm.getReqBiddingType() + StringFog.decrypt("", "") + ecpm.getErrorMsg() + StringFog.decrypt("", "") + ecpm.getRequestId() + StringFog.decrypt("", "") + ecpm.getRitType() + StringFog.decrypt("", "") + ecpm.getAbTestId() + StringFog.decrypt("", "") + ecpm.getScenarioId() + StringFog.decrypt("", "") + ecpm.getSegmentId() + StringFog.decrypt("", "") + ecpm.getChannel() + StringFog.decrypt("", "") + ecpm.getSubChannel() + StringFog.decrypt("", "") + ecpm.getCustomData());
    }
}
