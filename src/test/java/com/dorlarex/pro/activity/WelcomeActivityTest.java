/*
 * Covers the first screen's agreement flow. On first launch it shows an agreement dialog, and
 * nothing else starts. Consent stores acceptance, starts the ad SDK and event tracking, opens the
 * splash screen and finishes. Refusal only finishes. Once accepted, later launches skip the dialog
 * and go straight on. resetSdks runs before each test because these flags live in static state
 * that Robolectric does not reset between tests.
 */
package com.dorlarex.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dorlarex.pro.R;
import com.dorlarex.pro.manager.AdManager;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.ConfigManager;
import com.dorlarex.pro.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void resetSdks() throws Exception {
        // "ready" is a private static field, so it is set through reflection with a null target.
        Field ready = TTAdSdk.class.getDeclaredField("ready");
        ready.setAccessible(true);
        ready.set(null, false);
        AdManager.instance = null;
        ThinkEventUtils.INSTANCE.setInitialized(false);
        // Clears the latest recorded dialog, so getLatestDialog only sees dialogs from this test.
        // launchAfterConsentSkipsTheAgreement relies on that to get null.
        ShadowDialog.reset();
    }

    private WelcomeActivity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private void assertSdksStarted(boolean started) {
        // The ad SDK and event tracking must be both started or both not started, matching the
        // argument.
        assertEquals(started, TTAdSdk.isSdkReady());
        assertEquals(started, ThinkEventUtils.INSTANCE.getInitialized());
    }

    private void assertOpensSplash(WelcomeActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsTheAgreement() {
        WelcomeActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Finding the consent button identifies the dialog as the agreement.
        assertNotNull(dialog.findViewById(R.id.tv_consent));
        assertFalse(activity.isFinishing());
        assertSdksStarted(false);
    }

    @Test
    public void consentStoresItStartsTheSdksAndLeaves() {
        WelcomeActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_consent).performClick();
        // Acceptance is stored where later launches read it, as
        // launchAfterConsentSkipsTheAgreement relies on.
        assertTrue(ConfigManager.isAgreementAccepted());
        assertSdksStarted(true);
        assertOpensSplash(activity);
    }

    @Test
    public void refusalClosesTheScreen() {
        WelcomeActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refused).performClick();
        assertTrue(activity.isFinishing());
        // Refusal starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(ConfigManager.isAgreementAccepted());
        assertSdksStarted(false);
    }

    @Test
    public void launchAfterConsentSkipsTheAgreement() {
        // Acceptance is stored before launch, so the activity takes the path for a returning user.
        ConfigManager.setAgreementAccepted(true);
        WelcomeActivity activity = launch();
        // No dialog at all was shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertSdksStarted(true);
        assertOpensSplash(activity);
    }

    @Test
    public void eachLinkOpensItsDocument() {
        assertLinkOpens(R.id.user_private_uri, "file:///android_asset/user_agreement.html");
        assertLinkOpens(R.id.privacy_policy_uri, "file:///android_asset/privacy_policy.html");
    }

    private void assertLinkOpens(int linkId, String url) {
        // Each link gets a fresh launch, because a click can start only one screen and its intent
        // is taken off the queue.
        WelcomeActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(linkId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // WebViewActivity is built from the captured intent, so it receives exactly the URL extra
        // the link put there.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Runs the load that the web screen posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow WebView records the last URL passed to it.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
