/*
 * Renders a mediated feed ad into a caller's container and records revenue data when the ad is
 * shown. renderNativeAd attaches an express render listener to the ad and then starts rendering.
 * On render success, the ad view is moved into the container, and the ad is stored as a tag keyed
 * by the container's own id. destroyAd later reads that tag back to destroy the ad. On show, the
 * ad's ecpm info is written to the shared ecpmInfo field, sent to analytics, and reported through
 * ConnectAppUser.
 */
package com.dorlarex.pro.manager;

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
     * Created on the first getInstance call and then shared by all callers; the null check has no
     * locking.
     */
    @SuppressLint("StaticFieldLeak")
    public static NativeAdManager instance;


    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    /**
     * Holds the ecpm info of the most recently shown feed ad; each onAdShow overwrites it.
     */
    public MediationAdEcpmInfo ecpmInfo;


    //获取feedAd展示出来的信息
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd feedAd) {
        // When the manager or its show ecpm is missing, an empty MediationAdEcpmInfo is returned,
        // so callers always get a non-null object.
        MediationBaseManager mediationManager = feedAd.getMediationManager();
        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            return mediationManager.getShowEcpm();
        } else {
            return new MediationAdEcpmInfo();
        }
    }

    public void destroyAndHide(ViewGroup group) {
        destroyAd(group, true);
    }


    public void destroyAd(ViewGroup group, boolean hide) {
        // Reads the tag that onRenderSuccess stores under the container's id; a container that was
        // never rendered into has no tag and is left unchanged. The cast requires that tag to be a
        // TTFeedAd.
        Object tag = group.getTag(group.getId());
        if (tag != null) {
            TTFeedAd feedAd = (TTFeedAd) tag;
            feedAd.destroy();
            if (hide) {
                group.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 解析ecpm
     *
     * @param feedAd
     * @return
     */
    public final float parseEcpm(TTFeedAd feedAd) {
        // Returns the show ecpm divided by 100; for example "1234" gives 12.34. A missing manager,
        // missing info or empty string gives 0, and non-numeric text makes Float.parseFloat throw
        // NumberFormatException.
        MediationBaseManager mediationManager = feedAd.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo ecpmInfo = mediationManager.getShowEcpm();
            if (ecpmInfo != null) {
                String ecpm = ecpmInfo.getEcpm();
                if (!TextUtils.isEmpty(ecpm)) {
                    return Float.parseFloat(ecpm) / 100;
                }
            }
        }
        return 0f;
    }


    /**
     * 渲染feedAd广告
     *
     * @param activity
     * @param container
     * @param feedAd
     */
    public void renderNativeAd(Activity activity, ViewGroup container, TTFeedAd feedAd) {
        // Null arguments make the call a silent no-op.
        if (activity == null || container == null || feedAd == null) {
            return;
        }
        final MediationNativeManager nativeManager = feedAd.getMediationManager();
        if (nativeManager == null) return;
        // Only express ads get a listener and a render call; for any other ad the method returns
        // without rendering anything.
        if (nativeManager.isExpress()) {
            feedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                @Override
                public void onAdClick() {
                    Logger.logError(StringFog.a("", ""));
                    ThinkEventUtils.INSTANCE.trackAdSimple(StringFog.a("", ""), AdCodeHelper.INSTANCE.getCodeId(AdCodeHelper.AdCode.NATIVE), AdType.nativeAd);
                }

                @Override
                public void onAdShow() {
                    Logger.logError(StringFog.a("", ""));
                    // Read here, at show time, because that is when the show ecpm is available.
                    ecpmInfo = getFeedShowEcpm(feedAd);
                    ThinkEventUtils.INSTANCE.trackAdRevenue(StringFog.a("", ""), AdCodeHelper.INSTANCE.getCodeId(AdCodeHelper.AdCode.NATIVE), AdType.nativeAd, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), "");
                    //上报ecpm
                    ReportEcpmDto reportEcpmDto = new ReportEcpmDto();
                    // An empty ecpm string is reported as zero; non-numeric text would make the
                    // BigDecimal constructor throw NumberFormatException.
                    reportEcpmDto.setEcpm(TextUtils.isEmpty(ecpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfo.getEcpm()));
                    reportEcpmDto.setCodeLoc(ecpmInfo.getSlotId());
                    ConnectAppUser.reportEcpm(reportEcpmDto, new EcpmReportCallback());
                    parseEcpm(feedAd);
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Logger.logError(StringFog.a("", "") + code + StringFog.a("", "") + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                    Logger.logError(StringFog.a("", ""));
                    //返回view的宽高 单位 dp
                    //渲染成功展示广告
                    View adView = feedAd.getAdView();
                    // The ad view is detached from any earlier parent first, because addView
                    // throws IllegalStateException for a view that already has a parent.
                    UIUtils.removeFromParent(adView);
                    container.removeAllViews();
                    container.addView(adView);
                    // The tag is then saved under the container's id, which destroyAd relies on;
                    // View.setTag(int, Object) only accepts an application resource id as key, so
                    // the container needs one.
                    container.setVisibility(View.VISIBLE);
                    //保存tag
                    container.setTag(container.getId(), feedAd);
                }
            });
            //调用render开始渲染广告
            feedAd.render();

        }
    }


    public interface IEcpm {
        public void ecpm(float ecpm);
    }
}
