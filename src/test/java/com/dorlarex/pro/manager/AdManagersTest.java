/*
 * Robolectric tests drive FullScreenManager, HalfScreenManager, RewardAdManager and
 * NativeAdManager against an ad service that each test may swap out. Before each test, TTAdSdk's
 * private static adManager is saved through reflection, and it is put back after the test. A test
 * can therefore install a TTAdManager lambda whose loader hands over the test ad classes below,
 * either at once or when the test chooses. The reset also clears the managers' static instances,
 * the ThinkEventUtils queue and the static lists kept by the analytics and attribution stubs, so
 * no test sees another's state. One Calls object is passed to every manager, and it records their
 * callbacks in the order they arrive.
 */
package com.dorlarex.pro.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.dorlarex.pro.App;
import com.dorlarex.pro.R;
import com.dorlarex.pro.helper.AppInitHelper;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.tracking.connect.ConnectAppUser;
import com.tracking.connect.vo.response.AttributionAccurateResponse;

import cn.thinkingdata.analytics.TDAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {

    /**
     * Handle on TTAdSdk's private static adManager field, which is reached through reflection
     * because the class offers only a getter.
     */
    private Field adService;
    /**
     * The ad service in place before the test, which restoreAdService puts back.
     */
    private Object noAdService;
    private final Calls calls = new Calls();

    @Before
    public void reset() throws Exception {
        adService = TTAdSdk.class.getDeclaredField("adManager");
        adService.setAccessible(true);
        noAdService = adService.get(null);
        // Clears the static instance fields, so a manager left holding a request from an earlier
        // test is not reused.
        FullScreenManager.instance = null;
        HalfScreenManager.instance = null;
        RewardAdManager.instance = null;
        // Marks ThinkingData as not started and empties its queue, so events tracked here wait in
        // the queue, which the last test relies on.
        ThinkEventUtils.INSTANCE.setInitialized(false);
        ThinkEventUtils.INSTANCE.getPendingEvents().clear();
        // These stub lists are static and would otherwise keep entries from earlier tests.
        TDAnalytics.trackedEvents.clear();
        ConnectAppUser.reportedEcpm.clear();
    }

    @After
    public void restoreAdService() throws Exception {
        // Runs after every test, failing ones too, so a fake service never reaches the next test.
        adService.set(null, noAdService);
    }

    @Test
    public void requestWithNoAdEndsInTheCallersErrorCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The default stub service answers every load with error 20001 before returning, so each
        // call here ends synchronously.
        FullScreenManager.getInstance().showAd(activity, calls);
        HalfScreenManager.getInstance().showAdWithListener(activity, calls);
        RewardAdManager.getInstance().showAd("", activity, calls);
        // a failed request leaves the manager free for the next one
        FullScreenManager.getInstance().showAd(activity, calls);
        // One error for each of the four requests; the repeated FullScreenManager request gets its
        // own error rather than being swallowed.
        assertEquals(List.of("error", "error", "error", "error"), calls.calls);
    }

    @Test
    public void requestWithNoActivityOpenEndsInNothing() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        controller.pause().stop().destroy();
        // Destroying the activity has emptied App.activityStack, which is the state these requests
        // run in.
        assertTrue(App.activityStack.isEmpty());
        FullScreenManager.getInstance().showAd(activity, calls);
        HalfScreenManager.getInstance().showAdWithListener(activity, calls);
        RewardAdManager.getInstance().showAd("", activity, calls);
        // Nothing is called back, not even error.
        assertEquals(List.of(), calls.calls);
    }

    @Test
    public void shownAdReachesTheCallersShowAndCloseCallbacksAndReportsItsEcpm() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestFullScreenAd fullScreenAd = new TestFullScreenAd();
        TestRewardAd rewardAd = new TestRewardAd();
        // Installs a loader that answers every callback before returning; the full-screen load
        // fires both cached callbacks, the plain one and the one with the ad.
        adService.set(null, (com.bytedance.sdk.openadsdk.TTAdManager) context -> new TTAdNative() {
            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                listener.onFullScreenVideoAdLoad(fullScreenAd);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(fullScreenAd);
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                listener.onRewardVideoAdLoad(rewardAd);
                listener.onRewardVideoCached(rewardAd);
            }
        });

        FullScreenManager.getInstance().showAd(activity, calls);
        // A single show, although two cached callbacks came in.
        assertEquals(List.of("show"), calls.calls);
        // The test ad kept the listener the manager set, so calling it acts as the SDK closing the
        // ad.
        fullScreenAd.listener.onAdClose();
        assertEquals(List.of("show", "close"), calls.calls);
        assertTrue(fullScreenAd.mediation.destroyed);

        RewardAdManager.getInstance().showAd("", activity, calls);
        // The reward arrives before the close, as in a watched video; neither adds an entry of its
        // own to calls.
        rewardAd.listener.onRewardArrived(true, 0, new Bundle());
        rewardAd.listener.onAdClose();
        assertEquals(List.of("show", "close", "show", "close"), calls.calls);
        assertTrue(rewardAd.mediation.destroyed);

        // each shown ad reports its ecpm, 0 when the mediation does not know it
        assertEquals(2, ConnectAppUser.reportedEcpm.size());
        // Both test ads carry a fresh MediationAdEcpmInfo with nothing set in it, so this report
        // is zero.
        assertEquals(BigDecimal.ZERO, ConnectAppUser.reportedEcpm.get(0).getEcpm());
    }

    @Test
    public void showAskedWhileAPreloadRunsShowsThatAdWhenItArrives() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<TTAdNative.FullScreenVideoAdListener> fullScreenLoads = new ArrayList<>();
        List<TTAdNative.RewardVideoAdListener> rewardLoads = new ArrayList<>();
        // Captures each load listener and never answers it, so the show requests below find their
        // loads still pending.
        adService.set(null, (com.bytedance.sdk.openadsdk.TTAdManager) context -> new TTAdNative() {
            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                fullScreenLoads.add(listener);
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                rewardLoads.add(listener);
            }
        });
        HalfScreenManager.getInstance().preloadAd();
        FullScreenManager.getInstance().load();
        // The reward load goes to rewardLoads; the two loads above both use the full-screen
        // loader.
        RewardAdManager.getInstance().loadAd(null);
        HalfScreenManager.getInstance().showAdWithListener(activity, calls);
        FullScreenManager.getInstance().showAd(activity, calls);
        RewardAdManager.getInstance().showAd("", activity, calls);
        // No load has been answered yet, so no callback has fired.
        assertEquals(List.of(), calls.calls);
        assertEquals(2, fullScreenLoads.size()); // one load each, no second request

        // Answers every pending full-screen load with only the cached callback, with no
        // onFullScreenVideoAdLoad before it.
        for (TTAdNative.FullScreenVideoAdListener load : fullScreenLoads) {
            load.onFullScreenVideoCached(new TestFullScreenAd());
        }
        rewardLoads.get(0).onRewardVideoCached(new TestRewardAd());
        // One show for each manager, each from the ad that arrived for the load made before its
        // show was asked.
        assertEquals(List.of("show", "show", "show"), calls.calls);
    }

    @Test
    public void renderedNativeAdIsPutIntoItsContainerAndDestroyingItHidesTheContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The container comes from the app's own popup_external_info_ad layout.
        ViewGroup container = LayoutInflater.from(activity).inflate(R.layout.popup_external_info_ad, null)
                .findViewById(R.id.adContainer);
        // Starts hidden, so the VISIBLE check shows that rendering made it visible.
        container.setVisibility(View.GONE);
        TestFeedAd ad = new TestFeedAd(new View(activity));
        ad.mediation.showEcpm = null; // the mediation knows no ecpm yet
        // The ad view gets a parent first, so renderNativeAd has to detach it; ViewGroup.addView
        // throws IllegalStateException for a child that already has a parent.
        new FrameLayout(activity).addView(ad.adView);

        // TestFeedAd.render calls onRenderSuccess and then onAdShow before it returns, so both
        // have happened by the checks below.
        NativeAdManager.getInstance().renderNativeAd(activity, container, ad);
        assertSame(ad.adView, container.getChildAt(0));
        assertEquals(View.VISIBLE, container.getVisibility());
        // The ad is stored as the container's tag under the adContainer id; destroyAndHide below
        // is given only the container and still destroys this ad.
        assertSame(ad, container.getTag(R.id.adContainer));
        assertEquals(1, ConnectAppUser.reportedEcpm.size());
        assertEquals(BigDecimal.ZERO, ConnectAppUser.reportedEcpm.get(0).getEcpm());

        NativeAdManager.getInstance().destroyAndHide(container);
        assertEquals(View.GONE, container.getVisibility());
        assertTrue(ad.destroyed);
    }

    @Test
    public void adEventsTrackedBeforeThinkingDataStartsAreSentAfterIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With the default stub service no ad is served, yet the request still tracks events.
        FullScreenManager.getInstance().showAd(activity, calls);
        int queued = ThinkEventUtils.INSTANCE.getPendingEvents().size();
        assertTrue(queued > 0);
        // ThinkingData is not started, so the events wait in the queue and none reach TDAnalytics.
        assertEquals(0, TDAnalytics.trackedEvents.size());

        AppInitHelper.init(activity.getApplication());
        ThinkEventUtils.INSTANCE.setUserAttribution(new AttributionAccurateResponse());
        // the queued events, then the attribution event
        assertEquals(queued + 1, TDAnalytics.trackedEvents.size());
        assertTrue(ThinkEventUtils.INSTANCE.getPendingEvents().isEmpty());
    }

    /**
     * Implements all three managers' listener interfaces, so one object can be handed to each, and
     * it records every callback by name in arrival order.
     */
    static class Calls implements FullScreenManager.IFullScreenListener, HalfScreenManager.IHalfScreenListener,
            RewardAdManager.IRewardListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void show() {
            calls.add("show");
        }

        @Override
        public void close() {
            calls.add("close");
        }

        @Override
        public void error() {
            calls.add("error");
        }
    }

    /**
     * Always reports ready and express; destroy only records the call, and showEcpm can be set to
     * null to act as a mediation that knows no ecpm.
     */
    static class TestMediation implements MediationNativeManager {
        boolean destroyed;
        MediationAdEcpmInfo showEcpm = new MediationAdEcpmInfo();

        @Override
        public boolean isExpress() {
            return true;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return showEcpm;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }

    /**
     * Keeps the interaction listener the manager sets, so a test can fire onAdClose later; show
     * fires onAdShow at once.
     */
    static class TestFullScreenAd implements TTFullScreenVideoAd {
        final TestMediation mediation = new TestMediation();
        FullScreenVideoAdInteractionListener listener;

        @Override
        public TestMediation getMediationManager() {
            return mediation;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            // Throws NullPointerException unless the manager set the interaction listener before
            // showing.
            listener.onAdShow();
        }
    }

    /**
     * Same as TestFullScreenAd, but for the reward listener.
     */
    static class TestRewardAd implements TTRewardVideoAd {
        final TestMediation mediation = new TestMediation();
        RewardAdInteractionListener listener;

        @Override
        public TestMediation getMediationManager() {
            return mediation;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            listener.onAdShow();
        }
    }

    /**
     * Render answers the express render listener synchronously with the view given to the
     * constructor; destroy only records the call.
     */
    static class TestFeedAd implements TTFeedAd {
        final TestMediation mediation = new TestMediation();
        final View adView;
        boolean destroyed;
        private MediationExpressRenderListener listener;

        TestFeedAd(View adView) {
            this.adView = adView;
        }

        @Override
        public MediationNativeManager getMediationManager() {
            return mediation;
        }

        @Override
        public void setExpressRenderListener(MediationExpressRenderListener listener) {
            this.listener = listener;
        }

        @Override
        public void render() {
            // Reports a 320 by 180 render, and throws NullPointerException if
            // setExpressRenderListener was not called first.
            listener.onRenderSuccess(adView, 320, 180, true);
            listener.onAdShow();
        }

        @Override
        public View getAdView() {
            return adView;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }
}
