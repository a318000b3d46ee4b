/*
 * Tests the home screen's Connect tab. It checks that the permission prompt stops after two
 * requests in favour of a message, and that the four tool cards start their screens. It also
 * exercises the pieces the Wi-Fi list would lead to, built directly: the password dialog's
 * eight-character minimum, the adapter's connected label, and the connecting dialog's three steps
 * with and without the secure path. Tests that need the tab itself first run
 * HomeTabsTest.connectTabAskedTwice.
 */
package com.dorlarex.pro.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.dorlarex.pro.R;
import com.dorlarex.pro.activity.AntiRubbingNetActivity;
import com.dorlarex.pro.activity.HomeTabsTest;
import com.dorlarex.pro.activity.MainHomeActivity;
import com.dorlarex.pro.activity.NetworkAccelerationActivity;
import com.dorlarex.pro.activity.PhoneCoolsDownActivity;
import com.dorlarex.pro.activity.SecurityDetectionActivity;
import com.dorlarex.pro.adapter.SpeedConnectWifiAdapter;
import com.dorlarex.pro.bean.ScanResultsBean;
import com.dorlarex.pro.popup.ConnectingDialog;
import com.dorlarex.pro.popup.PasswordConnectDialog;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The Connect tab. The Wi-Fi list never fills (its scan action is hidden by StringFog), so the option dialog of a list item
 * cannot be reached; the password and connecting dialogs it leads to are driven on the home screen directly.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectTabTest {

    @Before
    public void setUp() {
        // A static instance left by an earlier test is cleared so each test starts fresh.
        SpeedWifiManagerUtil.instance = null;
    }

    @Test
    public void permissionIsAskedAtMostTwiceThenAMessage() {
        // The two throwing starts come first, so the start below is the third, where the tab shows
        // a message instead of asking.
        HomeTabsTest.connectTabAskedTwice();
        // Earlier starts may already have shown toasts, so counts are taken from this baseline.
        int toasts = ShadowToast.shownToastCount();
        MainHomeActivity home = HomeTabsTest.home();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        home.findViewById(R.id.open_permissions).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        // The button only adds a message and never requests a permission.
        assertNull(shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void cardsOpenTheirScreensAfterTheHalfScreenAd() {
        HomeTabsTest.connectTabAskedTwice();
        MainHomeActivity home = HomeTabsTest.home();
        assertOpens(home, R.id.connect_security_detection_layout, SecurityDetectionActivity.class);
        assertOpens(home, R.id.connect_anti_rubbing_net_layout, AntiRubbingNetActivity.class);
        assertOpens(home, R.id.connect_the_phone_cools_down_layout, PhoneCoolsDownActivity.class);
        assertOpens(home, R.id.connect_accelerate_layout, NetworkAccelerationActivity.class);
    }

    private static void assertOpens(MainHomeActivity home, int card, Class<?> screen) {
        home.findViewById(card).performClick();
        // Runs the posted work that starts the card's screen before the started intent is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPasswordShorterThanEightCharactersCannotBeSent() {
        // Only created, not started, so the screen does not reach its start-time steps. It serves
        // as the dialog's context.
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).create().get();
        List<String> sent = new ArrayList<>();
        PasswordConnectDialog dialog = new PasswordConnectDialog(home);
        dialog.setConnectCallback(sent::add);
        dialog.show();
        // Seven characters, one short of the minimum.
        dialog.passwordEdit.setText("1234567");
        // tap sends real touch events rather than calling performClick.
        tap(dialog.connectButton);
        assertTrue(sent.isEmpty());
        dialog.passwordEdit.setText("12345678");
        tap(dialog.connectButton);
        // Eight characters is accepted, and the password is passed to the callback exactly once.
        assertEquals(List.of("12345678"), sent);
    }

    @Test
    public void onlyTheConnectedFirstRowSaysConnected() {
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).create().get();
        SpeedConnectWifiAdapter adapter = new SpeedConnectWifiAdapter(home);
        List<ScanResultsBean> networks = new ArrayList<>();
        for (String name : List.of("Home", "Cafe")) {
            ScanResultsBean network = new ScanResultsBean();
            network.setWifiName(name);
            // Both networks get the same level, so only the row position differs between the two
            // binds.
            network.setLevel("-50");
            networks.add(network);
        }
        adapter.setScanResults(networks);
        // Marks the list as connected, which enables the status label on the first row.
        adapter.setConnect(true);
        // A plain FrameLayout serves as the parent that view inflation needs.
        SpeedConnectWifiAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(home), 0);
        View status = holder.itemView.findViewById(R.id.wifi_status_text);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, status.getVisibility());
        adapter.onBindViewHolder(holder, 1); // the same row view reused for another network
        // Binding row 1 must hide the label again, or a reused row would keep showing the first
        // row's status.
        assertEquals(View.GONE, status.getVisibility());
    }

    private static void tap(View view) {
        // Both events share the down time. The up event's time is 50 ms later, and both touch
        // point (1, 1) inside the view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs what the click posted.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void connectingRunsItsThreeStepsThenConnectsWithThePassword() {
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).create().get();
        ConnectingDialog dialog = new ConnectingDialog(home);
        dialog.show();
        dialog.setDeviceName("Home");
        dialog.showConnectedLayout();
        dialog.showAdOrConnect(false, "Home", "12345678");
        // Ten seconds of looper time cover all three steps and the connect that follows.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));

        // The done colour is read from resources so the check does not depend on its value.
        int done = home.getResources().getColor(R.color.color_057AEF);
        assertEquals(done, dialog.firstText.getCurrentTextColor());
        assertEquals(done, dialog.secondText.getCurrentTextColor());
        assertEquals(done, dialog.thirdText.getCurrentTextColor());
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> networks = wifi.getConfiguredNetworks();
        // Connecting adds exactly one configured network.
        assertEquals(1, networks.size());
        // WifiConfiguration keeps an SSID in quotes, so "Home" is stored as "\"Home\"".
        assertEquals("\"Home\"", networks.get(0).SSID);
    }

    @Test
    public void secureConnectWithoutARewardAdShowsTheNotConnectedLayout() {
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).create().get();
        ConnectingDialog dialog = new ConnectingDialog(home);
        dialog.show();
        dialog.showConnectedLayout();
        // true takes the secure path, which needs a reward ad. The name and password are null
        // because this path does not connect.
        dialog.showAdOrConnect(true, null, null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, dialog.notConnectLayout.getVisibility());
        assertEquals(View.GONE, dialog.connectLayout.getVisibility());
        // The not-connected layout replaces the connect layout, and the close button is shown.
        assertEquals(View.VISIBLE, dialog.adCloseButton.getVisibility());
    }
}
