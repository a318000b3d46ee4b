/*
 * Runs a second full-screen video ad slot with its own static code state, switching from
 * HALF_SCREEN2_FIRST_DAY to HALF_SCREEN2 once the attribution first time is more than a day before
 * server time. getInstance recomputes adCodeId on every call. loadAd fills the single cachedAd,
 * loading flag and loadListener through the SDK callbacks, and showAd takes the cached ad or loads
 * first and calls itself again. Load events are tracked with the code ID the request was built
 * with. Show, click and close events use whatever static adCodeId is current when they fire.
 */
package com.dorlarex.pro.manager.external;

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

public class GreatHalfScreenManager2 {

    /**
     * Created lazily by getInstance. The static adCode and adCodeId are shared by every caller.
     */
    public static GreatHalfScreenManager2 instance;
    /**
     * Starts as the first-day code. getInstance may move it to HALF_SCREEN2, and no code here
     * moves it back.
     */
    public static AdCodeHelper.AdCode adCode = AdCodeHelper.AdCode.HALF_SCREEN2_FIRST_DAY;
    public static String adCodeId = AdCodeHelper.INSTANCE.getCodeId(adCode);

    public final boolean initialized = false;
    /**
     * The one ad ready to show. showAd nulls it before showing, so an ad is shown at most once and
     * the next load is not refused.
     */
    public TTFullScreenVideoAd cachedAd;
    /**
     * Set when a request starts. Only onError and the material-cached callback clear it.
     */
    public boolean loading = false;
    /**
     * Holds only the most recent caller's listener; any earlier one stops receiving callbacks.
     */
    public TTAdNative.FullScreenVideoAdListener loadListener;

    public static String getCodeId() {
        return adCodeId;
    }

    /**
     * Recomputes adCodeId from adCode on every call, with or without attribution info. A first
     * time 30 hours before server time gives 30 h > 24 h, so adCode becomes HALF_SCREEN2 from then
     * on. At 20 hours the current code stays.
     */
    public static GreatHalfScreenManager2 getInstance() {
        if (instance == null) {
            instance = new GreatHalfScreenManager2();
        }


        if (UserHelper.INSTANCE.getAttributionInfo() != null) {
            final Date firstDate = DateUtil.parseDate(UserHelper.INSTANCE.getAttributionInfo().getFirstTime(), StringFog.a("", ""));
            if (AppUtils.currentServerTime() - firstDate.getTime() > TimeUnit.DAYS.toMillis(1)) {
                adCode = AdCodeHelper.AdCode.HALF_SCREEN2;
            }
        }

        adCodeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
        return instance;
    }

    /**
     * 获取 AdCode
     */
    public static AdCodeHelper.AdCode getAdCode() {
        return adCode;
    }


    /**
     * 获取 ECPM info
     *
     * @param videoAd
     * @return
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd videoAd) {
        // Never returns null: with no mediation manager or no show eCPM, callers get a new, empty
        // info object.
        MediationBaseManager mediationManager = videoAd.getMediationManager();
        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            return mediationManager.getShowEcpm();
        }
        return new MediationAdEcpmInfo();
    }

    /**
     * cachedAd 是否已经加载完成可展示
     */
    public boolean isCachedAdReady() {
        // A cached ad counts only when its mediation manager also reports ready. Otherwise loadAd
        // requests a fresh one.
        return cachedAd != null && cachedAd.getMediationManager().isReady();
    }

    /**
     * 加载 FullScreen 广告
     */
    public void load() {
        loadAd(null);
    }

    /**
     * 加载FullScreen广告
     */
    public void loadAd(@Nullable final TTAdNative.FullScreenVideoAdListener callback) {
        // For a ready ad or an empty activity stack, the call returns without invoking callback at
        // all.
        if (loading || isCachedAdReady() || App.activityStack.isEmpty()) {
            // a request made while a load runs gets that load's callbacks
            if (loading && callback != null) {
                loadListener = callback;
            }
            return;
        }
        loading = true;
        // Overwritten even with null, which discards any listener from a previous load.
        loadListener = callback;

        // Vertical slot for the current adCodeId, with muted mediation playback at volume 0.7 and
        // bid notification on.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCodeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build();

        // Loads against the last, topmost activity in App.activityStack, which the guard
        // guarantees is present.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(App.activityStack.get(App.activityStack.size() - 1));
        // Tracks with adSlot.getCodeId(), the ID fixed in this request. The callbacks below use it
        // too, even if getInstance changes adCodeId mid-load.
        ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), adSlot.getCodeId(), AdType.inter);

        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            //请求广告失败
            @Override
            public void onError(int code, String message) {
                // Cleared before the listener runs, so a retry from that listener is not refused
                // as already loading.
                loading = false;

                Logger.logError(StringFog.a("", "") + code + StringFog.a("", "") + message);
                ThinkEventUtils.INSTANCE.trackAdError(StringFog.a("", ""), adSlot.getCodeId(), adCode.getLabel(), AdType.inter, message, code);

                if (loadListener != null) {
                    loadListener.onError(code, message);
                }
            }

            //广告视频/插图加载完成
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger.logError(StringFog.a("", ""));
                if (loadListener != null) {
                    loadListener.onFullScreenVideoAdLoad(ad);
                }
            }

            //全屏视频/插图广告缓存成功回调
            @Override
            public void onFullScreenVideoCached() {
                Logger.logError(StringFog.a("", ""));

                if (loadListener != null) {
                    loadListener.onFullScreenVideoCached();
                }
            }

            //全屏视频/插图广告物料全部加载成功的回调
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Logger.logError(StringFog.a("", ""));

                // The ad is stored and loading cleared before the listener runs, so a showAd
                // called from it takes the show path.
                cachedAd = ad;
                loading = false;
                ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), adSlot.getCodeId(), AdType.inter);

                if (loadListener != null) {
                    loadListener.onFullScreenVideoCached(ad);
                }
            }
        });
    }


    public void showAd(Activity activity) {
        showAd(activity, null);
    }

    /**
     * Show Interstitial
     *
     * @param listener 监听对象
     */
    public void showAd(final Activity activity, @Nullable final IHalfScreenListener listener) {
        // Falls straight back to a load, with no not-ready event tracked first.
        if (!isCachedAdReady()) {
            // 未就绪时先加载，缓存完成后再展示
            loadAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // A finishing activity gets no error report. If a load was running, this
                    // listener has taken over its loadListener slot.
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
                    // Calls showAd again, which now sees the cached ad ready and shows it, or
                    // starts another load if it is not ready.
                    showAd(activity, listener);
                }
            });
            return;
        }

        TTFullScreenVideoAd ad = cachedAd;
        cachedAd = null;
        // Passes an empty scene string, which each revenue event then carries.
        ad.setFullScreenVideoAdInteractionListener(new ShowAdListenerImpl("", ad, listener));
        ad.showFullScreenVideoAd(activity);
    }


    /**
     * 监听对象
     */
    public interface IHalfScreenListener {
        /**
         * Each callback is an empty default, so a caller implements only what it needs.
         */
        default void show() {
        }

        default void error() {
        }

        default void close() {
        }
    }

    /**
     * Each event reads the static adCodeId as it is at that moment, not the ID the ad was loaded
     * with.
     */
    public class ShowAdListenerImpl implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        public String scene;
        public TTFullScreenVideoAd ad;
        public IHalfScreenListener listener;

        public ShowAdListenerImpl(String scene, @NonNull TTFullScreenVideoAd ad, @Nullable IHalfScreenListener listener) {
            this.scene = scene;
            this.ad = ad;
            this.listener = listener;
        }

        @Override
        public void onAdShow() {
            Logger.logError(StringFog.a("", ""));

            MediationAdEcpmInfo ecpm = getEcpmInfo(ad);
            ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), adCodeId, AdType.inter, ecpm.getEcpm(), ecpm.getSdkName(), ecpm.getSlotId(), ecpm.getRequestId(), scene);

            ReportEcpmDto ecpmDto = new ReportEcpmDto();
            // An empty eCPM becomes 0. Any other value is parsed by BigDecimal, so "3.2" is
            // reported as 3.2. No ad group is set on this report.
            ecpmDto.setEcpm(TextUtils.isEmpty(ecpm.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpm.getEcpm()));
            ecpmDto.setCodeLoc(ecpm.getSlotId());

            // Every report outcome is ignored, and the caller's show() does not wait for it.
            ConnectAppUser.reportEcpm(ecpmDto, new Callback<Void>() {
                @Override
                public void ok(Void data) {
                }

                @Override
                public void warn(Integer code, String message) {
                }

                @Override
                public void error(Integer code, String message) {
                }
            });

            if (listener != null) {
                listener.show();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            Logger.logError(StringFog.a("", ""));

            // Click tracking takes the current static code ID through getCodeId().
            ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), GreatHalfScreenManager2.getCodeId(), AdType.inter);
        }

        @Override
        public void onAdClose() {
            Logger.logError(StringFog.a("", ""));

            // The eCPM is read here, before the mediation manager is destroyed below.
            final MediationAdEcpmInfo ecpmInfo = getEcpmInfo(ad);
            if (ecpmInfo != null) {
                ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), adCodeId, AdType.inter,
                        ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), scene);
            }

            if (ad.getMediationManager() != null) {
                // Releases the shown ad's mediation resources once its close has been tracked.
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
     * Blocks the calling thread for about 4.68 seconds, swallowing any exception from the sleep,
     * and returns 22345 whatever str holds.
     */
    public final int pauseBriefly(final String str) {
        StringFog.a("", "");
        StringFog.a("", "");
        StringFog.a("", "");

        try {
            Thread.sleep(4680);
        } catch (Exception ignored) {
        }

        StringFog.a("", "");
        StringFog.a("", "");
        StringFog.a("", "");

        return 22345;
    }

}
