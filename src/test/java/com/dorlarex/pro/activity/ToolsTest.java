package com.dorlarex.pro.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieTask;
import com.dorlarex.pro.R;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.dorlarex.pro.utils.ThreadUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.time.Duration;

/** Each tool runs its animation and moves on to the result page (the result page stops there, see hiddenValueStops). */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Runs before every test, so each tool starts with the same network state and inline
     * executors.
     */
    @Before
    public void setUp() throws Exception {
        // An executor that calls run directly does the work on the calling thread, so animation
        // loading finishes before the next line instead of on a background thread.
        LottieTask.EXECUTOR = Runnable::run;
        ThreadUtils.EXECUTOR = Runnable::run;
        // A static field outlives a single test in the same JVM, so it is cleared to keep one
        // built for an earlier test from being reused.
        SpeedWifiManagerUtil.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setRssi(-60);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.5"));
        // The tools read the SSID, signal and address from the WifiManager's connection info.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).setLinkDownstreamBandwidthKbps(20_000);
        // Tied to the active network, so a lookup of the active network's capabilities returns
        // 20,000 kbps, that is 20 Mbps.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Starts a tool with its window shown, so that its Lottie animation plays. */
    private static <T extends Activity> T launch(Class<T> tool) {
        T activity = Robolectric.buildActivity(tool).setup().get();
        // Marks the window as visible to its view root before the looper runs.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // Runs the tasks posted during setup and on the first visible frame.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void after(long millis) {
        // Advances the main looper's clock and runs every task that falls due, delayed posts
        // included. This lets a test cover seconds of animation without waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView, or the cast throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        // INVISIBLE and GONE both count as not shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void assertEndsOnResultPage(Activity tool) {
        // getNextStartedActivity takes the oldest recorded start off the queue. With no start it
        // returns null, and the next line then throws NullPointerException.
        Intent next = shadowOf(tool).getNextStartedActivity();
        assertEquals(ResultsPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(tool.isFinishing());
    }

    @Test
    public void networkAcceleration() {
        NetworkAccelerationActivity tool = launch(NetworkAccelerationActivity.class);
        // "Home" is the SSID set in setUp.
        assertEquals("Home", text(tool, R.id.device_name));
        // its four steps spin one after the other, then the full-screen ad (none) lets the result page follow
        assertEndsOnResultPage(tool);
    }

    @Test
    public void phoneAccelerationRunsItsProgressToOneHundred() {
        PhoneAccelerationActivity tool = launch(PhoneAccelerationActivity.class);
        // The click starts the progress, which swaps the button for the bar.
        tool.findViewById(R.id.accelerate_instantly).performClick();
        assertTrue(shown(tool, R.id.hastenProgressBar));
        assertFalse(shown(tool, R.id.accelerate_instantly));
        // 3.5 s is enough for the bar to reach 100, which is checked next.
        after(3_500);
        assertEquals(100, ((ProgressBar) tool.findViewById(R.id.hastenProgressBar)).getProgress());
        assertEndsOnResultPage(tool);
    }

    @Test
    public void phoneAccelerationLeftAndResumedGoesOnToTheResultPage() {
        // The controller is kept so the test can drive pause, stop, start and resume by hand.
        ActivityController<PhoneAccelerationActivity> controller = Robolectric.buildActivity(PhoneAccelerationActivity.class).setup();
        PhoneAccelerationActivity tool = controller.get();
        tool.findViewById(R.id.accelerate_instantly).performClick();
        controller.pause().stop(); // left as the progress starts
        after(5_000);
        // Five seconds spent stopped do not move the tool on to the result page.
        assertFalse(tool.isFinishing());
        controller.start().resume();
        // Once resumed, the same 3.5 s as the uninterrupted run brings the bar to 100.
        after(3_500);
        assertEquals(100, ((ProgressBar) tool.findViewById(R.id.hastenProgressBar)).getProgress());
        assertEndsOnResultPage(tool);
    }

    @Test
    public void coolDownShowsTheTemperatureAndTheRunningApps() {
        PhoneCoolsDownActivity tool = launch(PhoneCoolsDownActivity.class);
        int running = Integer.parseInt(text(tool, R.id.text_value));
        // The running-app count must lie between 10 and 14.
        assertTrue(running >= 10 && running < 15);
        // The shown temperature must be at least 26.
        assertTrue(Integer.parseInt(text(tool, R.id.numeric_value)) >= 26);
        assertTrue(shown(tool, R.id.layout_data));
        assertFalse(shown(tool, R.id.layout_not_data));
        // the list of apps asks the package manager with a intent action hidden by StringFog: it stays empty
        assertEquals(0, ((RecyclerView) tool.findViewById(R.id.cools_recyclerView)).getAdapter().getItemCount());
        tool.findViewById(R.id.cool_down).performClick();
        after(2_000);
        // Two seconds after the click the tool has not finished yet. The check after another 1.5 s
        // places the move between 2 and 3.5 s.
        assertFalse(tool.isFinishing());
        after(1_500);
        assertEndsOnResultPage(tool);
    }

    @Test
    public void junkCleanUpCountsTheCacheAndCleansItOnTheButton() throws IOException {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        // 300 * 1024 = 307200 bytes in the cache directory, written before the scan starts.
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[300 * 1024]);
        }
        GarbageCleanupActivity tool = launch(GarbageCleanupActivity.class);
        // 6.5 s lets the scan animation end and the count settle.
        after(6_500);
        // 307200 / 1024 = 300, shown in kilobytes with no fraction.
        assertEquals("300", text(tool, R.id.num));
        assertTrue(shown(tool, R.id.clean_up_now));
        tool.findViewById(R.id.clean_up_now).performClick();
        after(3_500);
        // The cleanup deleted the cache file.
        assertFalse(junk.exists());
        assertEndsOnResultPage(tool);
    }

    @Test
    public void junkOverAMegabyteShowsItsFractionInMegabytesOrGigabytes() throws IOException {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (RandomAccessFile out = new RandomAccessFile(junk, "rw")) {
            // 1074 * 1024 = 1,099,776 bytes, and 1074 / 1024 = 1.0488 MB, which shows as "1.05".
            out.setLength(1074 * 1024); // 1 MB and 50 KB
        }
        GarbageCleanupActivity tool = launch(GarbageCleanupActivity.class);
        after(6_500);
        assertEquals("1.05", text(tool, R.id.num));

        try (RandomAccessFile out = new RandomAccessFile(junk, "rw")) {
            // setLength only extends the file, so no data is written. 1500 / 1024 = 1.4648 GB,
            // which shows as "1.46".
            out.setLength(1500L * 1024 * 1024); // sparse: 1500 MB
        }
        // A fresh activity is launched, so the second size comes from its own scan.
        tool = launch(GarbageCleanupActivity.class);
        after(6_500);
        assertEquals("1.46", text(tool, R.id.num));
        // Removes the large file so it does not stay in the cache for later work.
        junk.delete();
    }

    @Test
    public void antiFreeloadingTappedBeforeTheAnimationEndsAsksForOneRewardAd() {
        // Set up without marking the window visible, so the tap comes before the animation has
        // run.
        AntiRubbingNetActivity tool = Robolectric.buildActivity(AntiRubbingNetActivity.class).setup().get();
        tool.findViewById(R.id.click_Cleanup).performClick();
        tool.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        after(10_000);
        assertEndsOnResultPage(tool);
        // After the first start was taken off the queue, none is left, so the early tap led to a
        // single start.
        assertEquals(null, shadowOf(tool).getNextStartedActivity());
    }

    @Test
    public void antiFreeloadingCountsDevicesThenAsksForTheRewardAd() {
        AntiRubbingNetActivity tool = launch(AntiRubbingNetActivity.class);
        assertTrue(shown(tool, R.id.constraintLayout));
        assertEquals("Home", text(tool, R.id.device_name));
        // With the fixed network, the shown device count is "3".
        assertEquals("3", text(tool, R.id.connect_device));
        // The cleanup button stays hidden once the count is shown.
        assertFalse(shown(tool, R.id.click_Cleanup));
        // no reward ad: the result page follows three seconds later
        after(3_500);
        assertEndsOnResultPage(tool);
    }

    @Test
    public void powerConsumption() {
        ConsumptionDetectionActivity tool = launch(ConsumptionDetectionActivity.class);
        assertTrue(shown(tool, R.id.cardView));
        assertTrue(shown(tool, R.id.cool_down));
        // The description is INVISIBLE rather than GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, tool.findViewById(R.id.description).getVisibility());
        // the list of apps asks the package manager with a intent action hidden by StringFog: it stays empty
        assertEquals(0, ((RecyclerView) tool.findViewById(R.id.consumption_recycler)).getAdapter().getItemCount());
        tool.findViewById(R.id.cool_down).performClick();
        after(3_500);
        assertEndsOnResultPage(tool);
    }

    @Test
    public void securityCheckShowsTheNetworkAndItsAddress() {
        SecurityDetectionActivity tool = launch(SecurityDetectionActivity.class);
        assertEquals("Home", text(tool, R.id.device_name));
        assertEquals("192.168.1.5", text(tool, R.id.ip_address));
        assertTrue(shown(tool, R.id.constraintLayout));
        // The loading view is INVISIBLE once the details are shown.
        assertEquals(View.INVISIBLE, tool.findViewById(R.id.loading).getVisibility());
        // This tool stays open: no move to the result page is checked.
        assertFalse(tool.isFinishing());
    }

    /**
     * The signal check (after its score from the RSSI band) and the result page ask for a native ad;
     * ScreenUtils' hidden system service answers null there. So the result page never opens.
     */
    @Test
    public void hiddenValueStops() {
        // The shared check requires a NullPointerException whose stack passes through ScreenUtils.
        HomeTabsTest.assertStopsInScreenUtils(() -> Robolectric.buildActivity(SignalDetectionActivity.class).setup());
        HomeTabsTest.assertStopsInScreenUtils(() -> Robolectric.buildActivity(ResultsPageActivity.class).setup());
    }
}
