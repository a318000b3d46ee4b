/*
 * Loads, caches and shows one full-screen video ad at a time through the mediation SDK, and
 * reports its events and eCPM. loadAd sends a request from the top activity, keeps the ad in
 * cachedAd once its video is cached and forwards callbacks to the latest listener. showAd takes
 * the cached ad, or, when none is ready, loads one and shows it once caching ends.
 * ShowAdListenerImpl tracks show, click and close, reports eCPM and destroys the ad on close.
 */
package com.dorlarex.pro.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.dorlarex.pro.App;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.Logger;
import com.dorlarex.pro.utils.SPUtils;
import com.solvafen.wifl.StringFog;
import com.tracking.connect.ConnectAppUser;
import com.tracking.connect.dto.ReportEcpmDto;

import java.math.BigDecimal;

/**
 * 全屏广告
 */
public class FullScreenManager {
    public static FullScreenManager instance;
    public static AdCodeHelper.AdCode adCode = AdCodeHelper.AdCode.FULL_SCREEN;
    /**
     * The code id is resolved from adCode when the class loads, and getInstance resolves it again
     * on each call.
     */
    public static String codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
    public final boolean enabled = false;

    public FullScreenManager() {

    }

    /**
     * The single ready ad: it is set when its video is cached and cleared when showAd takes it.
     */
    public TTFullScreenVideoAd cachedAd = null;


    /**
     * True from the start of a request until onError or the video-cached callback;
     * onFullScreenVideoAdLoad alone leaves it set.
     */
    public boolean loading = false;
    /**
     * Only one listener gets callbacks, so a request made during a load replaces the earlier
     * caller's listener.
     */
    public TTAdNative.FullScreenVideoAdListener loadListener;
    public String scene;


    public static String getCodeId() {
        return codeId;
    }

    /**
     * Each call resolves codeId again and writes false to a boolean preference, so that preference
     * reads true only before the first call.
     */
    public static FullScreenManager getInstance() {
        if (instance == null) {
            instance = new FullScreenManager();
        }
        codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
        if (!SPUtils.getBoolean(StringFog.a("", ""), true)) {
            codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
        }
        SPUtils.put(StringFog.a("", ""), false);
        return instance;
    }

    public static AdCodeHelper.AdCode getAdCode() {
        return adCode;
    }

    public boolean isAdReady() {
        // Both a cached ad and the mediation manager's ready state are needed; an ad that is no
        // longer ready fails the second check.
        return cachedAd != null && cachedAd.getMediationManager().isReady();
    }

    public void load() {
        loadAd(null);
    }

    // 加载广告
    public void loadAd(@Nullable TTAdNative.FullScreenVideoAdListener listener) {

        // A load is skipped while one runs, while an ad is already ready, or when there is no
        // activity to build the request from; a listener passed while an ad is ready gets no
        // callback.
        if (loading || isAdReady() || App.activityStack.isEmpty()) {
            // a request made while a load runs gets that load's callbacks
            if (loading && listener != null) {
                loadListener = listener;
            }
            return;
        }
        loading = true;
        loadListener = listener;
        // The request asks for a vertical, muted video at volume 0.7, with bid notification on.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build())
                .build();

        // 使用最上层的Activity创建
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(App.activityStack.get(App.activityStack.size() - 1));

        ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), codeId, AdType.inter);
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // loading is cleared before the listener runs, so a loadAd made from the error
                // handler is accepted.
                loading = false;
                Logger.logError(StringFog.a("", "") + code + StringFog.a("", "") + message);
                ThinkEventUtils.INSTANCE.trackAdError(StringFog.a("", ""), codeId,adCode.getLabel(), AdType.inter,message,code);
                if (loadListener != null){
                    loadListener.onError(code,message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                //广告加载成功回调
                Logger.logError(StringFog.a("", ""));
                if (loadListener != null){
                    loadListener.onFullScreenVideoAdLoad(ad);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                //广告视频文件下载完毕回调
                Logger.logError(StringFog.a("", ""));
                if (loadListener != null){
                    loadListener.onFullScreenVideoCached();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Logger.logError(StringFog.a("", ""));

                // cachedAd is set and loading cleared before the listener runs, so a showAd made
                // from the listener finds isAdReady true and shows the ad instead of loading
                // again.
                cachedAd = ad;
                loading = false;
                ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), codeId, AdType.inter);
                if (loadListener != null){
                    loadListener.onFullScreenVideoCached(ad);
                }
            }
        });

    }

    public void showAd(Activity activity){
        showAd(activity,null);
    }

    // 展示广告： 若未加载，则立即加载+展示
    public void showAd(Activity activity, @Nullable IFullScreenListener listener) {
        // The scene is reset on each show request and used later by the revenue events.
        scene = StringFog.a("", "");

        if (isAdReady()) {
            TTFullScreenVideoAd ad = cachedAd;
            // Clearing the cache before showing means one ad is shown only once and no longer
            // blocks the next loadAd through isAdReady.
            cachedAd = null;
            ad.setFullScreenVideoAdInteractionListener(new ShowAdListenerImpl(ad, listener));

            ad.showFullScreenVideoAd(activity);
        } else {
            //没有需要展示的广告，立即触发加载+展示的操作
            ThinkEventUtils.INSTANCE.trackAdWithScene(StringFog.a("", ""), codeId, AdType.inter, scene);
            // If a load is already running, this listener replaces that load's listener and
            // receives its result.
            loadAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Error is reported only while the activity is still alive.
                    if (listener != null && !activity.isFinishing()) {
                        listener.error();
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    if (!activity.isFinishing()) {
                        // loadAd has already stored the ad in cachedAd, so this call takes the
                        // ready branch and shows it in the same activity.
                        showAd(activity, listener);
                    }
                }
            });
        }
    }

    /**
     * Interaction listener bound to one shown ad and to the caller's optional listener.
     */
    public class ShowAdListenerImpl implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        public final TTFullScreenVideoAd ad;
        public IFullScreenListener listener;

        public ShowAdListenerImpl(@NonNull TTFullScreenVideoAd ad, @Nullable IFullScreenListener listener) {
            this.ad = ad;
            this.listener = listener;
        }

        @Override
        public void onAdShow() {
            Logger.logError(StringFog.a("", ""));

            // getEcpmInfo never returns null; when no show eCPM exists it returns an empty info
            // object.
            MediationAdEcpmInfo ecpmInfo = getEcpmInfo(ad);
            ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), codeId, AdType.inter, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(),scene);

            //上报ecpm，取不到时按0上报
            ReportEcpmDto ecpmDto = new ReportEcpmDto();
            // An eCPM of "12.5" becomes BigDecimal 12.5; an empty or null value becomes 0.
            ecpmDto.setEcpm(TextUtils.isEmpty(ecpmInfo.getEcpm())?new BigDecimal(0):new BigDecimal(ecpmInfo.getEcpm()));
            ecpmDto.setCodeLoc(ecpmInfo.getSlotId());
            // The report result is not inspected.
            ConnectAppUser.reportEcpm(ecpmDto, result -> {
            });

            if (listener != null) {
                listener.show();
            }

        }

        @Override
        public void onAdVideoBarClick() {
            Logger.logError(StringFog.a("", ""));
            ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), getCodeId(), AdType.inter);
        }

        @Override
        public void onAdClose() {
            Logger.logError(StringFog.a("", ""));
            MediationAdEcpmInfo ecpmInfo = getEcpmInfo(ad);
            if (ecpmInfo != null) {
                ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), ecpmInfo.getSlotId(), AdType.inter, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(),scene);
            }
            // The mediation resources are released on close; the ad is not shown again because
            // showAd already cleared cachedAd.
            if (ad.getMediationManager() != null) {
                ad.getMediationManager().destroy();
            }
            if (listener != null) {
                listener.close();
            }
        }

        @Override
        public void onVideoComplete() {
            Logger.logError(StringFog.a("", ""));
        }

        @Override
        public void onSkippedVideo() {
            Logger.logError(StringFog.a("", ""));
        }
    }

    /**
     * Every callback has an empty default, so callers override only those they need.
     */
    public interface IFullScreenListener {

        default void error() {
        }

        default void show() {
        }

        default void close() {
        }

    }


    /**
     * Returns the show eCPM when the mediation manager has one, else a new empty
     * MediationAdEcpmInfo, so callers can read fields without a null check.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd ad) {
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            return mediationManager.getShowEcpm();
        }else {
            return new MediationAdEcpmInfo();
        }
    }

}
