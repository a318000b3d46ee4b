/*
 * Loads a splash ad for a code position, shows it in a container once it has rendered, and reports
 * its revenue. loadSplashAd stores the caller's extra info in the shared extraInfo field, builds
 * the ad slot, fires a request event, and starts the load. A render success hands the ad to
 * showSplashAd; a load or render failure calls the listener's error method. showSplashAd registers
 * show, click and close callbacks and then moves the splash view into the container. Both show and
 * close write the shared ecpmInfo field and send a revenue event tagged with extraInfo, and close
 * also notifies the listener and destroys the ad.
 */
package com.dorlarex.pro.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.dorlarex.pro.thinkevent.AdType;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.Logger;
import com.solvafen.wifl.StringFog;
import com.tracking.connect.ConnectAppUser;
import com.tracking.connect.core.Callback;
import com.tracking.connect.dto.ReportEcpmDto;

import java.math.BigDecimal;

public class SplashManager {
    /**
     * One lazily created instance is shared by all callers; creation has no locking.
     */
    public static SplashManager instance;

    /**
     * Holds the ecpm info of the last splash ad shown or closed; each of those events overwrites
     * it.
     */
    public MediationAdEcpmInfo ecpmInfo;

    /**
     * Extra info from the latest loadSplashAd call, attached to every revenue event; a later load
     * replaces it even for an ad that is still showing.
     */
    public String extraInfo;

    public static SplashManager getInstance() {
        if (instance == null) {
            instance = new SplashManager();
        }

        return instance;
    }


    /**
     * loadSuccess fires when the load completes, before rendering; error fires on either load or
     * render failure; close fires when the shown ad closes.
     */
    public interface ISplashListener {


        void loadSuccess();


        void error();

        void close();
    }


    public void loadSplashAd(Activity activity, AdCodeHelper.AdCode adCode, int width, int height, ViewGroup container, ISplashListener listener, String info) {
        extraInfo = info;
        String codeId = AdCodeHelper.INSTANCE.getCodeId(adCode);
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        // The width and height are passed as the accepted image size of the slot.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                //模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
                .setImageAcceptedSize(width, height)
                .build();
        //请求广告
        ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), codeId, AdType.splash);
        // Load success is only reported; the ad is shown only from render success. The trailing
        // 3500 is the load timeout in milliseconds.
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Logger.logError(StringFog.a("", ""));
                // With a null container, a rendered ad is never shown and no listener method is
                // called.
                if (container != null) {
                    showSplashAd(codeId, csjSplashAd, container, listener);
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Load failures go both to the listener and to an analytics error event carrying
                // the code's label, message and error code.
                Logger.logError(StringFog.a("", "") + csjAdError.getMsg() + StringFog.a("", "") + csjAdError.getCode());
                if (listener != null) {
                    listener.error();
                }
                ThinkEventUtils.INSTANCE.trackAdError(StringFog.a("", ""), codeId, adCode.getLabel(), AdType.splash, csjAdError.getMsg(), csjAdError.getCode());
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Logger.logError(StringFog.a("", ""));
                if (listener != null) {
                    listener.loadSuccess();
                }
                ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), codeId, AdType.splash);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // Render failures reach the listener only; no analytics error event is sent.
                Logger.logError(StringFog.a("", "") + csjAdError.getMsg());
                if (listener != null) {
                    listener.error();
                }
            }

        }, 3500);
    }

    /**
     * @param ad 广告对象
     */
    public void destroyAd(CSJSplashAd ad) {
        // Destroys through the mediation manager; a null ad or a missing manager is ignored.
        if (ad != null && ad.getMediationManager() != null) {
            ad.getMediationManager().destroy();
        }
    }

    /**
     * Falls back to an empty info object so callers need no null check.
     */
    public static MediationAdEcpmInfo getShowEcpm(CSJSplashAd ad) {
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            return mediationManager.getShowEcpm();
        } else {
            return new MediationAdEcpmInfo();
        }
    }

    public void showSplashAd(String codeId, CSJSplashAd csjSplashAd, ViewGroup container, ISplashListener listener) {

        //设置splashView广告的listener
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            // The callbacks are registered before the view is attached to the container.
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Logger.logError(StringFog.a("", ""));
                ecpmInfo = getShowEcpm(ad);
                ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), codeId, AdType.splash, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), extraInfo);
                ReportEcpmDto reportEcpmDto = new ReportEcpmDto();
                // An empty ecpm string is reported as zero; non-numeric text would make the
                // BigDecimal constructor throw NumberFormatException.
                reportEcpmDto.setEcpm(TextUtils.isEmpty(ecpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfo.getEcpm()));
                reportEcpmDto.setCodeLoc(ecpmInfo.getSlotId());
                // Every callback method is empty, so the outcome of the report is not acted on.
                ConnectAppUser.reportEcpm(reportEcpmDto, new Callback<Void>() {
                    @Override
                    public void ok(Void vo) {

                    }

                    @Override
                    public void error(Integer errorCode, String msg) {

                    }

                    @Override
                    public void warn(Integer errorCode, String msg) {

                    }
                });
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Logger.logError(StringFog.a("", ""));
                ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), codeId, AdType.splash);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                Logger.logError(StringFog.a("", ""));
                // The listener is told about the close before the revenue is read and the ad is
                // destroyed.
                if (listener != null) {
                    listener.close();
                }
                ecpmInfo = getShowEcpm(ad);
                if (ecpmInfo != null) {
                    ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), codeId, AdType.splash, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), extraInfo);
                }
                // Destruction comes last, after the ecpm info has been read from the ad.
                destroyAd(ad);
            }
        });

        // The splash view is detached from any old parent because addView throws
        // IllegalStateException for a view that already has one. A null view skips the detach, and
        // addView below then throws IllegalArgumentException.
        View splashView = csjSplashAd.getSplashView();
        if (splashView != null) {
            ViewParent parent = splashView.getParent();
            if (parent != null) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(splashView);
                }
            }
        }
        container.removeAllViews();
        container.addView(splashView);
    }
}
