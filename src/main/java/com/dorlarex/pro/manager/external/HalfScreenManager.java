/*
 * Keeps at most one preloaded full-screen video ad from the mediation SDK in a lazily created
 * shared instance, and shows it on request. loadAd starts a request only when no load is running
 * and no ready ad is cached. It builds the loader from the last activity in App.activityStack. The
 * SDK callbacks clear the loading flag, store the cached ad and forward each event to whichever
 * listener was last put in loadListener. showAd takes the ad out of cachedAd before showing it,
 * and ShowAdListenerImpl tracks show, click and close events and reports the shown eCPM. When
 * nothing is ready, showAd loads first and then calls itself again once an ad is cached.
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
     * Set only by the cached callback that carries the ad, and set back to null by showAd before
     * showing. Null therefore means nothing has been loaded yet or the last ad was already handed
     * out.
     */
    public TTFullScreenVideoAd cachedAd;
    public static HalfScreenManager instance;
    /**
     * Read at call time by every request, tracking event and getCodeId, so a new value assigned to
     * this public field takes effect on the next load.
     */
    public static String codeId = "";
    public final boolean adsDisabled = false;

    /**
     * A non-null cached ad whose mediation manager does not report ready counts as absent, so
     * loadAd will request a replacement and showAd takes the load path.
     */
    public boolean isCachedAdReady() {
        return cachedAd != null && cachedAd.getMediationManager().isReady();
    }

    public void preload() {
        // With a null listener, a call made while a load is running changes nothing, because the
        // else-if branch in loadAd needs a listener; the SDK callbacks still fill cachedAd.
        loadAd(null);
    }

    /**
     * Guards against parallel requests. It is set just before the SDK call and cleared only in
     * onError and in the cached callback that carries the ad, not in onFullScreenVideoAdLoad.
     */
    public boolean loading = false;
    /**
     * A single slot for the caller's callbacks: each loadAd call that starts a load, or passes a
     * listener while one runs, overwrites it, so an earlier caller stops getting events.
     */
    public TTAdNative.FullScreenVideoAdListener loadListener;

    public void loadAd(@Nullable TTAdNative.FullScreenVideoAdListener adListener) {
        // When a ready ad is already cached, the call does nothing, and a passed listener receives
        // no callback.
        if (!loading && !isCachedAdReady()) {
            AdSlot slot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setOrientation(TTAdConstant.VERTICAL)
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setMuted(true)
                            .setVolume(0.7f)
                            .setBidNotify(true)
                            .build())
                    .build();

            // Returns before loading is set when no activity is on the stack, so the call has no
            // effect, no listener is called and the built slot is discarded.
            if (App.activityStack.isEmpty()) return;

            loading = true;
            loadListener = adListener;
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(App.activityStack.get(App.activityStack.size() - 1));

            ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), codeId, AdType.inter);

            ttAdNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Cleared before forwarding, so the next loadAd call can start a fresh
                    // request.
                    loading = false;
                    Logger.logError(StringFog.a("", "") + code + StringFog.a("", "") + message);

                    if (loadListener != null) loadListener.onError(code, message);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    Logger.logError(StringFog.a("", ""));
                    if (loadListener != null) loadListener.onFullScreenVideoAdLoad(ad);
                }

                @Override
                public void onFullScreenVideoCached() {
                    Logger.logError(StringFog.a("", ""));
                    if (loadListener != null) loadListener.onFullScreenVideoCached();
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    Logger.logError(StringFog.a("", ""));

                    // Stored and loading cleared before forwarding, so showAd's retry listener,
                    // which calls showAd again, finds the ad in cachedAd.
                    cachedAd = ttFullScreenVideoAd;

                    loading = false;
                    ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), codeId, AdType.inter);

                    if (loadListener != null)
                        loadListener.onFullScreenVideoCached(ttFullScreenVideoAd);
                }
            });
        } else if (loading && adListener != null) {
            // a request made while a load runs gets that load's callbacks
            loadListener = adListener;
        }
    }


    public static HalfScreenManager getInstance() {
        if (instance == null) instance = new HalfScreenManager();
        if (UserHelper.INSTANCE.getAttributionInfo() != null) {
            Date installDate = DateUtil.parseDate(UserHelper.INSTANCE.getAttributionInfo().getFirstTime(), StringFog.a("", ""));
            long curTime = AppUtils.currentServerTime();
            long expiredTime = installDate.getTime() + TimeUnit.DAYS.toMillis(1);
        }

        return instance;
    }

    /**
     * Returns an empty info object instead of null, so callers can read its fields without null
     * checks.
     */
    public static MediationAdEcpmInfo getShowEcpm(TTFullScreenVideoAd ad) {
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null && mediationManager.getShowEcpm() != null) return mediationManager.getShowEcpm();
        else return new MediationAdEcpmInfo();
    }



    public void showAd(Activity activity) {
        showAd(activity, null);
    }

    /**
     * With a ready ad it shows that ad right away; otherwise it loads one and, when it is cached,
     * calls itself again with the same activity and listener.
     */
    public void showAd(Activity activity, @Nullable IHalfScreenListener listener) {
        if (isCachedAdReady()) {

            TTFullScreenVideoAd ad = cachedAd;
            // The field is cleared before showing, so a second showAd call cannot hand out the
            // same ad, and a later loadAd sees nothing cached.
            cachedAd = null;

            // Every ad shown here is tracked with an empty tag.
            ad.setFullScreenVideoAdInteractionListener(new ShowAdListenerImpl("", ad, listener));
            ad.showFullScreenVideoAd(activity);
        } else {
            ThinkEventUtils.INSTANCE.trackAdWithScene(StringFog.a("", ""), codeId, AdType.inter, StringFog.a("", ""));

            // If a load is already running, this listener replaces the pending one, so that load's
            // result drives this show.
            loadAd(new TTAdNative.FullScreenVideoAdListener() {

                @Override
                public void onError(int code, String message) {
                    // The error is passed on only while the activity is not finishing.
                    if(listener != null && !activity.isFinishing()) listener.error();
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    // Shows the ad now in cachedAd, or starts another load if its mediation
                    // manager does not report ready.
                    showAd(activity, listener);
                }
            });
        }
    }

    /**
     * Bound to one shown ad; it reports revenue at show and again at close, and frees the ad's
     * mediation resources at close.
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
            Logger.logError(StringFog.a("", ""));


            MediationAdEcpmInfo info = getShowEcpm(ad);

            // The slot id from the eCPM info is passed in two argument positions.
            ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), info.getSlotId(), AdType.inter, info.getEcpm(), info.getSdkName(), info.getSlotId(), info.getRequestId(), tag);

            ReportEcpmDto dto = new ReportEcpmDto();

            // An empty eCPM string is reported as zero; a string that is not a number makes the
            // BigDecimal constructor throw NumberFormatException.
            dto.setEcpm(TextUtils.isEmpty(info.getEcpm()) ? new BigDecimal(0) : new BigDecimal(info.getEcpm()));
            dto.setCodeLoc(info.getSlotId());
            dto.setAdGroup(StringFog.a("", ""));
            // Every outcome of the report is ignored.
            ConnectAppUser.reportEcpm(dto, new Callback<Void>() {
                @Override
                public void ok(Void result) {

                }

                @Override
                public void error(Integer code, String msg) {

                }

                @Override
                public void warn(Integer code, String msg) {

                }
            });

            if (listener != null) listener.show();
        }

        @Override
        public void onSkippedVideo() {
            Logger.logError(StringFog.a("", ""));
        }

        @Override
        public void onAdVideoBarClick() {
            Logger.logError(StringFog.a("", ""));

            // Click tracking uses the manager's codeId, not the slot id from the eCPM info.
            ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), getCodeId(), AdType.inter);
        }

        @Override
        public void onAdClose() {
            Logger.logError(StringFog.a("", ""));

            MediationAdEcpmInfo info = getShowEcpm(ad);
            if (info != null) {
                // Tracks revenue again at close, with the same fields as in onAdShow.
                ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), info.getSlotId(), AdType.inter, info.getEcpm(), info.getSdkName(), info.getSlotId(), info.getRequestId(), tag);
            }

            if (ad.getMediationManager() != null) {
                // Releases the mediation resources of the shown ad once it is closed; the ad is
                // not kept anywhere else in this class.
                ad.getMediationManager().destroy();
            }

            if (listener != null) listener.close();
        }

        @Override
        public void onVideoComplete() {
            Logger.logError(StringFog.a("", ""));
        }
    }

    public static String getCodeId() {
        return codeId;
    }

    /**
     * Every method has an empty default, so callers override only the events they need.
     */
    public interface IHalfScreenListener {
        default void show() {
        }

        default void error() {
        }

        default void close() {
        }
    }
}
