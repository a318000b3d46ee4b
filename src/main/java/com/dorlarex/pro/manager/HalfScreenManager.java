/*
 * Loads and shows one interstitial full-screen video ad at a time through the ad SDK, keeping a
 * single cached ad in the shared singleton. loadAd builds an ad slot from the current code id,
 * creates a loader from the topmost activity and stores the ad once the SDK reports it cached.
 * showAdWithListener takes that cached ad, clears the field so it is shown once, and attaches
 * ShowAdListenerImpl. When nothing is ready, showing starts a load whose cached callback retries
 * the show. ShowAdListenerImpl reports show and close events with ecpm data, then destroys the
 * ad's mediation manager on close.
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
import com.dorlarex.pro.helper.UserHelper;
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.AppUtils;
import com.dorlarex.pro.utils.DateUtil;
import com.dorlarex.pro.utils.Logger;
import com.solvafen.wifl.StringFog;
import com.tracking.connect.ConnectAppUser;
import com.tracking.connect.core.Callback;
import com.tracking.connect.dto.ReportEcpmDto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class HalfScreenManager {
    /**
     * getInstance creates this lazily and without any locking.
     */
    public static HalfScreenManager instance;

    public static AdCodeHelper.AdCode adCode = AdCodeHelper.AdCode.INTERSTITIAL;

    /**
     * Resolved once when the class loads, and reassigned by getInstance whenever attribution info
     * is present.
     */
    public static String codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);

    /**
     * True from the start of a request until onError or the cached-with-ad callback; while it is
     * set, loadAd only swaps the listener.
     */
    public boolean loading = false;
    /**
     * Belongs to the current request only; a later loadAd call during loading replaces it, so the
     * earlier caller stops getting callbacks.
     */
    public TTAdNative.FullScreenVideoAdListener loadListener;

    /**
     * The single cached ad: set by the cached callback and cleared by showAdWithListener before
     * showing.
     */
    public TTFullScreenVideoAd fullScreenAd;

    public final boolean preloaded = false;


    public static HalfScreenManager getInstance() {
        if (instance == null) {
            instance = new HalfScreenManager();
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

    public boolean isAdReady() {
        // A cached ad whose mediation manager reports not ready counts as not ready, so loadAd
        // will start a new request.
        return fullScreenAd != null && fullScreenAd.getMediationManager().isReady();
    }

    public void preloadAd() {
        // Passes no caller listener, so only the internal callback acts on the result and stores
        // the ad.
        loadAd(null);
    }

    public void loadAd(@Nullable TTAdNative.FullScreenVideoAdListener listener) {
        // A listener passed while an ad is already ready is dropped without any callback, so
        // callers wanting that ad must check isAdReady first.
        if (loading || isAdReady()) {
            // a request made while a load runs gets that load's callbacks
            if (loading && listener != null) {
                loadListener = listener;
            }
            return;
        }
        loading = true;
        loadListener = listener;
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(codeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        //静音播放
                        .setMuted(true)
                        //音量范围（0~1）
                        .setVolume(0.7f)
                        //开启竞价通知
                        .setBidNotify(true)
                        .build()).build();
        // With no activity no loader can be made, so the flag is reset and the request ends
        // silently; the given listener gets no callback.
        if (App.activityStack.isEmpty()) {
            loading = false;
            return;
        }
        // 使用最后一个（当前）Activity 创建广告加载器
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(App.activityStack.get(App.activityStack.size() - 1));
        ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.decrypt("", ""), codeId, AdType.inter);
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clearing the flag before notifying lets the caller's onError start a new load at
                // once.
                loading = false;
                Logger.logError(StringFog.decrypt("", "") + code + StringFog.decrypt("", "") + message);
                ThinkEventUtils.INSTANCE.trackAdError(StringFog.decrypt("", ""), codeId, adCode.getLabel(), AdType.inter, message, code);
                if (loadListener != null) {
                    loadListener.onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger.logError(StringFog.decrypt("", ""));
                if (loadListener != null) {
                    loadListener.onFullScreenVideoAdLoad(ad);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger.logError(StringFog.decrypt("", ""));
                if (loadListener != null) {
                    loadListener.onFullScreenVideoCached();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Logger.logError(StringFog.decrypt("", ""));
                // Storing the ad and clearing the flag before notifying means the listener, such
                // as the retry in showAdWithListener, sees isAdReady as true.
                fullScreenAd = ad;
                loading = false;

                ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.decrypt("", ""), codeId, AdType.inter);
                if (loadListener != null) {
                    loadListener.onFullScreenVideoCached(ad);
                }
            }
        });
    }

    public void showAd(Activity activity) {
        showAdWithListener(activity, null);
    }

    /**
     * Falls back to an empty info object when there is no manager or no show ecpm, so callers can
     * read its fields without checking for null.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd ad) {
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            return mediationManager.getShowEcpm();
        } else {
            return new MediationAdEcpmInfo();
        }
    }

    public void showAdWithListener(Activity activity, @Nullable IHalfScreenListener listener) {
        if (!isAdReady()) {
            //缓存已用完，需要重新加载，加载完成后再展示
            ThinkEventUtils.INSTANCE.trackAdWithScene(StringFog.decrypt("", ""), codeId, AdType.inter, StringFog.decrypt("", ""));
            // The cached callback re-enters this method; load errors reach listener.error only
            // while the activity is not finishing.
            loadAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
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
                        showAdWithListener(activity, listener);
                    }
                }
            });
            return;
        }

        TTFullScreenVideoAd ad = fullScreenAd;
        // Clearing the field before showing stops a second show call from reusing this ad; it
        // starts a new load instead.
        fullScreenAd = null;
        //设置广告互动监听回调
        ad.setFullScreenVideoAdInteractionListener(
                new ShowAdListenerImpl("", ad, listener));
        //展示广告
        ad.showFullScreenVideoAd(activity);
    }

    /**
     * Default no-op methods let callers override only the events they need.
     */
    public interface IHalfScreenListener {
        default void show() {

        }

        default void close() {

        }

        default void error() {

        }
    }

    /**
     * An inner class, so it can call the enclosing getEcpmInfo and getCodeId; one instance is
     * attached per shown ad.
     */
    public class ShowAdListenerImpl implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        public String tag;

        public TTFullScreenVideoAd ad;

        public IHalfScreenListener listener;

        public ShowAdListenerImpl(String tag, @NonNull TTFullScreenVideoAd ad, @Nullable IHalfScreenListener listener) {
            this.tag = tag;
            this.ad = ad;
            this.listener = listener;
        }

        @Override
        public void onAdShow() {
            Logger.logError(StringFog.decrypt("", ""));

            MediationAdEcpmInfo ecpmInfo = getEcpmInfo(ad);
            ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.decrypt("", ""), ecpmInfo.getSlotId(), AdType.inter, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), tag);
            ReportEcpmDto reportEcpmDto = new ReportEcpmDto();
            // A null or empty ecpm string becomes zero; otherwise the string is parsed as is, for
            // example "12.5" becomes 12.5.
            reportEcpmDto.setEcpm(TextUtils.isEmpty(ecpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfo.getEcpm()));
            reportEcpmDto.setCodeLoc(ecpmInfo.getSlotId());
            // The result callbacks do nothing, so the report's outcome never affects the
            // listener's show call below.
            ConnectAppUser.reportEcpm(reportEcpmDto, new Callback<Void>() {
                @Override
                public void ok(Void unused) {

                }

                @Override
                public void error(Integer errorCode, String msg) {

                }

                @Override
                public void warn(Integer warnCode, String msg) {

                }
            });

            if (listener != null) {
                listener.show();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            Logger.logError(StringFog.decrypt("", ""));
            // Uses the current static code id, which getInstance may have reassigned since this ad
            // was loaded.
            ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.decrypt("", ""), getCodeId(), AdType.inter);
        }

        @Override
        public void onAdClose() {
            Logger.logError(StringFog.decrypt("", ""));


            MediationAdEcpmInfo ecpm = getEcpmInfo(ad);
            if (ecpm != null) {
                ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.decrypt("", ""), ecpm.getSlotId(), AdType.inter, ecpm.getEcpm(), ecpm.getSdkName(), ecpm.getSlotId(), ecpm.getRequestId(), tag);
            }
            // Runs after the revenue read, because getEcpmInfo reads through this same manager.
            if (ad.getMediationManager() != null) {
                ad.getMediationManager().destroy();
            }
            if (listener != null) {
                listener.close();
            }
        }

        @Override
        public void onVideoComplete() {
            Logger.logError(StringFog.decrypt("", ""));
        }

        @Override
        public void onSkippedVideo() {
            Logger.logError(StringFog.decrypt("", ""));
        }
    }
}
