package com.dorlarex.pro.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorlarex.pro.R;
import com.dorlarex.pro.fragment.SpeedConnectFragment;
import com.dorlarex.pro.fragment.SpeedMyFragment;
import com.dorlarex.pro.utils.ScreenUtils;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.dorlarex.pro.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Splash, the home screen's tabs and back key, the Assistant and My tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Before
    public void setUp() {
        SpeedWifiManagerUtil.instance = null;
    }

    /** The home screen, created and started: the Connect tab's onResume asks for a native ad (see hiddenValueStops). */
    public static MainHomeActivity home() {
        MainHomeActivity activity = Robolectric.buildActivity(MainHomeActivity.class).create().start().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * The Connect tab asks for its permission at most twice. Its name is hidden by StringFog, so each of those two requests
     * throws and stops the home screen; from the third start on the tab shows a message instead of asking.
     */
    public static void connectTabAskedTwice() {
        for (int i = 0; i < 2; i++) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, HomeTabsTest::home);
            assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(s -> s.getClassName().equals(SpeedConnectFragment.class.getName())));
        }
    }

    private Fragment shown(MainHomeActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content_frame && !f.isHidden()) {
                assertEquals("one tab at a time", null, visible);
                visible = f;
            }
        }
        return visible;
    }

    private void tab(MainHomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchAndBackTwiceSendsTheAppToTheBackground() {
        connectTabAskedTwice();
        MainHomeActivity activity = home();
        assertTrue(shown(activity) instanceof SpeedConnectFragment);
        tab(activity, R.id.rb_my);
        assertTrue(shown(activity) instanceof SpeedMyFragment);
        tab(activity, R.id.rb_connect);
        assertTrue(shown(activity) instanceof SpeedConnectFragment);

        int toasts = ShadowToast.shownToastCount();
        activity.onBackPressed();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        activity.onBackPressed();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void myTabOpensItsScreens() {
        connectTabAskedTwice();
        MainHomeActivity activity = home();
        tab(activity, R.id.rb_my);
        assertOpens(activity, R.id.about_us_layout, SpeedAboutUsActivity.class);
        assertOpens(activity, R.id.help_and_feedback_layout, SpeedHelpAndFeedbackActivity.class);
        assertOpens(activity, R.id.cancel_your_account_layout, SpeedCancelAccountActivity.class);
        assertEquals("file:///android_asset/user_agreement.html",
                assertOpens(activity, R.id.user_service_agreement_layout, WebViewActivity.class).getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals("file:///android_asset/privacy_policy.html",
                assertOpens(activity, R.id.privacy_policy_layout, WebViewActivity.class).getStringExtra(WebViewActivity.EXTRA_URL));

        SpeedAboutUsActivity aboutUs = Robolectric.buildActivity(SpeedAboutUsActivity.class).setup().get();
        assertTrue(((TextView) aboutUs.findViewById(R.id.version)).getText().toString().contains("1.0.0"));
        aboutUs.findViewById(R.id.back_img).performClick();
        assertTrue(aboutUs.isFinishing());
    }

    private Intent assertOpens(MainHomeActivity activity, int row, Class<?> screen) {
        activity.findViewById(row).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * ScreenUtils asks getSystemService with a name hidden by StringFog, which answers null. The splash screen
     * (before its ad can fail and open the home screen), the Assistant tab (before its cards get their listeners) and the Connect tab's
     * onResume (its native ad) stop there. The Connect tab's permission request stops the first two starts (connectTabAskedTwice).
     */
    @Test
    public void hiddenValueStops() {
        assertStopsInScreenUtils(() -> Robolectric.buildActivity(SplashActivity.class).setup());
        connectTabAskedTwice();
        assertStopsInScreenUtils(() -> tab(home(), R.id.rb_assistant));
        assertStopsInScreenUtils(() -> Robolectric.buildActivity(MainHomeActivity.class).setup());
    }

    static void assertStopsInScreenUtils(org.junit.function.ThrowingRunnable run) {
        NullPointerException e = assertThrows(NullPointerException.class, run);
        assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(s -> s.getClassName().equals(ScreenUtils.class.getName())));
    }
}
