/*
 * Loads, caches and shows one reward video ad through the ad SDK, and reports request, load
 * failure, show, click and reward events. loadAd runs one load at a time and puts the finished ad
 * in cachedAd. showAd either plays that cached ad or starts a load whose cached callback calls
 * showAd again. Each shown ad gets a ShowAdListenerImpl, which reports revenue and ecpm on show,
 * destroys the ad's mediation manager on close, and passes show and close to the caller's
 * IRewardListener. All of this state lives in the single instance returned by getInstance.
 */
package com.dorlarex.pro.manager;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.dorlarex.pro.App;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.Logger;
import com.tracking.connect.ConnectAppUser;
import com.tracking.connect.dto.ReportEcpmDto;

import java.math.BigDecimal;

/**
 * 激励视频广告
 */
public class RewardAdManager {
    // 上报的事件名
    public static final String EVENT_REQUEST = "ad_request";
    public static final String EVENT_LOAD_FAIL = "ad_load_fail";
    public static final String EVENT_SHOW = "ad_show";
    public static final String EVENT_CLICK = "ad_click";
    public static final String EVENT_REWARD = "ad_reward";

    /**
     * getInstance creates this lazily and without locking.
     */
    public static RewardAdManager instance;
    public static AdCodeHelper.AdCode adCode = AdCodeHelper.AdCode.REWARD;
    /**
     * Computed once, when the class loads, from adCode.
     */
    public static String codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);

    /**
     * The ad waiting to be shown. showAd clears it before showing, so a cached ad is played at
     * most once.
     */
    public TTRewardVideoAd cachedAd = null;
    /**
     * True from the start of a request until the load fails or the ad is cached.
     * onRewardVideoAdLoad alone does not clear it.
     */
    public boolean loading = false;
    /**
     * Receives the current load's callbacks. A later loadAd made during the load replaces it.
     */
    public TTAdNative.RewardVideoAdListener loadListener;

    public static RewardAdManager getInstance() {
        if (instance == null) {
            instance = new RewardAdManager();
        }
        return instance;
    }

    public boolean isAdReady() {
        // Needs both a cached ad and its mediation manager reporting ready.
        return cachedAd != null && cachedAd.getMediationManager().isReady();
    }

    // 加载广告：没有存活的 Activity 时不加载
    public void loadAd(@Nullable TTAdNative.RewardVideoAdListener listener) {
        // A call made while loading, while an ad is ready, or with no activity on
        // App.activityStack returns at once. In the ready and no-activity cases the given listener
        // gets no callback at all.
        if (loading || isAdReady() || App.activityStack.isEmpty()) {
            // a request made while a load runs gets that load's callbacks
            if (loading && listener != null) {
                // The earlier caller's listener stops receiving callbacks. A null listener leaves
                // the earlier one in place.
                loadListener = listener;
            }
            return;
        }
        loading = true;
        loadListener = listener;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build())
                .build();

        // 使用最上层的Activity创建
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(App.activityStack.get(App.activityStack.size() - 1));
        // Reported once per real load. Calls that returned early above are not counted.
        ThinkEventUtils.INSTANCE.trackAdSimple(EVENT_REQUEST, codeId, AdType.reward);
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // loading is cleared before the listener runs, so the listener can start a new
                // load from its onError.
                loading = false;
                Logger.logError(code + " " + message);
                ThinkEventUtils.INSTANCE.trackAdError(EVENT_LOAD_FAIL, codeId, adCode.getLabel(), AdType.reward, message, code);
                if (loadListener != null) {
                    loadListener.onError(code, message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Only forwarded. The ad is not stored, and loading stays true until the cached
                // callback that carries the ad.
                if (loadListener != null) {
                    loadListener.onRewardVideoAdLoad(ad);
                }
            }

            @Override
            public void onRewardVideoCached() {
                if (loadListener != null) {
                    loadListener.onRewardVideoCached();
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // The ad is stored and loading is cleared before the listener is notified. A
                // listener that calls showAd from here, as showAd's own fallback does, can
                // therefore find the ad ready.
                cachedAd = ad;
                loading = false;
                if (loadListener != null) {
                    loadListener.onRewardVideoCached(ad);
                }
            }
        });
    }

    // 展示广告： 若未加载，则立即加载+展示
    public void showAd(String tag, Activity activity, @Nullable IRewardListener listener) {
        if (isAdReady()) {
            // Takes the ad out of the cache before showing it, so the next showAd has to load
            // again.
            TTRewardVideoAd ad = cachedAd;
            cachedAd = null;
            // The interaction listener is set before showRewardVideoAd, so its callbacks cover
            // this show.
            ad.setRewardAdInteractionListener(new ShowAdListenerImpl(tag, ad, listener));
            ad.showRewardVideoAd(activity);
            return;
        }
        // With no ready ad, this loads and retries the show once the ad is cached. If a load is
        // already running, loadAd hands it this listener, so a preload that finishes later still
        // leads to this show. Both callbacks are dropped once the activity is finishing.
        loadAd(new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null && !activity.isFinishing()) {
                    listener.error();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (!activity.isFinishing()) {
                    showAd(tag, activity, listener);
                }
            }
        });
    }

    /**
     * Per-show listener that keeps the tag, the ad and the caller's listener of one show. The tag
     * goes into the revenue and reward events.
     */
    public class ShowAdListenerImpl implements TTRewardVideoAd.RewardAdInteractionListener {
        public final String tag;
        public final TTRewardVideoAd ad;
        public final IRewardListener listener;

        public ShowAdListenerImpl(String tag, @NonNull TTRewardVideoAd ad, @Nullable IRewardListener listener) {
            this.tag = tag;
            this.ad = ad;
            this.listener = listener;
        }

        @Override
        public void onAdShow() {
            // getEcpmInfo never returns null, so the getters below always run on an object, though
            // their values may be empty.
            MediationAdEcpmInfo ecpmInfo = getEcpmInfo(ad);
            ThinkEventUtils.INSTANCE.trackAdRevenue(EVENT_SHOW, codeId, AdType.reward, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), tag);

            //上报ecpm，取不到时按0上报
            ReportEcpmDto ecpmDto = new ReportEcpmDto();
            // A null or empty ecpm string is reported as 0. Any other string is parsed as it is,
            // for example "12.5" becomes 12.5.
            ecpmDto.setEcpm(TextUtils.isEmpty(ecpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfo.getEcpm()));
            ecpmDto.setCodeLoc(ecpmInfo.getSlotId());
            ConnectAppUser.reportEcpm(ecpmDto, new EcpmReportCallback());

            if (listener != null) {
                listener.show();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            ThinkEventUtils.INSTANCE.trackAdSimple(EVENT_CLICK, codeId, AdType.reward);
        }

        @Override
        public void onAdClose() {
            // The mediation manager is destroyed first and the caller is told afterwards. The ad
            // is not used again after this.
            if (ad.getMediationManager() != null) {
                ad.getMediationManager().destroy();
            }
            if (listener != null) {
                listener.close();
            }
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onVideoError() {
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            // The reward event is sent whether or not the reward is valid. isRewardValid only
            // travels with the event, and nothing else here acts on it.
            MediationAdEcpmInfo ecpmInfo = getEcpmInfo(ad);
            ThinkEventUtils.INSTANCE.trackAdRewardResult(EVENT_REWARD, codeId, AdType.reward, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), isRewardValid, tag);
        }

        @Override
        public void onSkippedVideo() {
        }
    }

    /**
     * Every method has an empty default, so callers override only what they need. Each place that
     * takes this listener also accepts null.
     */
    public interface IRewardListener {

        default void show() {
        }

        default void close() {
        }

        default void error() {
        }
    }

    /**
     * Falls back to an empty MediationAdEcpmInfo when there is no mediation manager or no show
     * ecpm, so callers always get an object whose fields may be empty.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTRewardVideoAd ad) {
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            return mediationManager.getShowEcpm();
        } else {
            return new MediationAdEcpmInfo();
        }
    }
}
