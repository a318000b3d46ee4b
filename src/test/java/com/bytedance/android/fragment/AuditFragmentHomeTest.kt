/*
 * Tests the home tab's traffic card under controlled system state. ShadowUsageStats replaces
 * NetworkStatsManager.querySummaryForDevice and returns the preset today or month byte count,
 * chosen by whether the query starts at local midnight. setState sets the SIM state, the
 * usage-access app op and the phone-state permission. The tests cover the enable button's checks
 * and prompts, the limits dialog and its stored units, and limits derived from the month's length.
 * They also cover over-limit display and the joke card. Preferences stay in place between start()
 * calls within one test, and the permission-count test relies on that.
 */
package com.bytedance.android.fragment

import android.Manifest
import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.net.INetworkStatsService
import android.os.Looper.getMainLooper
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.bytedance.android.R
import com.bytedance.android.activity.AuditMainActivity
import com.bytedance.android.libui.utils.ErrorState
import com.bytedance.android.libui.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.util.Calendar

/** Mobile usage as the system would report it: today's and this month's bytes. */
@Implements(NetworkStatsManager::class)
class ShadowUsageStats {
    /**
     * These are static so each test can set usage before start(); setUp sets them and single tests
     * override them.
     */
    companion object {
        var today = 0L
        var month = 0L
    }

    @Implementation
    fun querySummaryForDevice(type: Int, subscriberId: String?, start: Long, end: Long): NetworkStats.Bucket {
        val bucket = NetworkStats.Bucket()
        // Only the received byte count is set, so the shown usage equals these values. Any query
        // that does not start at today's midnight gets the month value.
        ReflectionHelpers.setField(bucket, "mRxBytes", if (start == todayStart()) today else month)
        return bucket
    }
}

/**
 * Binary units: 300 * MB shows as "300.00MB" and 3 * GB as "3.00GB".
 */
private const val GB = 1024L * 1024 * 1024
private const val MB = 1024L * 1024

/**
 * Midnight of the current day in the default time zone. It must equal the start the fragment
 * passes for its daily query, or every query gets the month value.
 */
private fun todayStart() = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/** Traffic card, traffic limits and the joke card of the home tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUsageStats::class])
class AuditFragmentHomeTest {
    private lateinit var controller: ActivityController<AuditMainActivity>

    @Before
    fun setUp() {
        // Robolectric publishes no "netstats" service; ShadowUsageStats answers the queries.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService::class.java,
            ReflectionHelpers.createNullProxy(INetworkStatsService::class.java))
        ShadowUsageStats.today = 300 * MB
        ShadowUsageStats.month = 3 * GB
        // All three checks pass by default, so each test flips just the one it needs.
        setState(sim = true, usageAccess = true, phoneState = true)
    }

    private fun setState(sim: Boolean, usageAccess: Boolean, phoneState: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(
            if (sim) TelephonyManager.SIM_STATE_READY else TelephonyManager.SIM_STATE_ABSENT
        )
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName,
            if (usageAccess) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
        )
        // The denial has to be explicit, because setUp has already granted the permission before a
        // test calls setState again.
        if (phoneState) shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        else shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
    }

    private fun start(): AuditFragmentHome {
        controller = Robolectric.buildActivity(AuditMainActivity::class.java).setup()
        // Idles the main looper so work posted during setup has run before the fragment is read.
        shadowOf(getMainLooper()).idle()
        return controller.get().supportFragmentManager.fragments.filterIsInstance<AuditFragmentHome>()[0]
    }

    private fun AuditFragmentHome.ui() = binding!!

    @Test
    fun withSimUsageAccessAndPhoneState_todayAndMonthUsageShow() {
        val home = start()
        assertEquals("300.00MB", home.ui().tvTodayUsed.text.toString())
        assertEquals("3.00GB", home.ui().tvMonthUsed.text.toString())
        // With every check passing, the enable button hides.
        assertEquals(View.GONE, home.ui().btnEnable.visibility)
    }

    @Test
    fun withoutSim_enableStaysAndAsksForASim() {
        setState(sim = false, usageAccess = true, phoneState = true)
        val home = start()
        home.ui().btnEnable.performClick()
        // Without a SIM the click only shows a toast, and the enable button stays.
        assertEquals(View.VISIBLE, home.ui().btnEnable.visibility)
        assertEquals("无法为您提供精准流量信息服务，请插入SIM卡", ShadowToast.getTextOfLatestToast())
        // On resume the checks run again and report the no-SIM error with ErrorState's text.
        controller.pause().resume()
        assertEquals(ErrorState.NO_SIM.text, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutUsageAccess_dialogOpensUsageAccessSettings() {
        setState(sim = true, usageAccess = false, phoneState = true)
        val home = start()
        // Registering a ResolveInfo makes this intent resolvable, so the fragment can start it.
        // filterEquals later compares its action and data with the started intent.
        val settings = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            .setData(Uri.fromParts("package", home.requireContext().packageName, null))
        shadowOf(home.requireContext().packageManager).addResolveInfoForIntent(settings,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "settings"; name = "UsageAccess" } })
        home.ui().btnEnable.performClick()
        home.ui().btnEnable.performClick() // no second dialog while one shows
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<TextView>(R.id.appOpsSettingsBtn).performClick()
        assertTrue(!dialog.isShowing)
        assertTrue(settings.filterEquals(shadowOf(controller.get()).nextStartedActivity))
        controller.pause().resume() // back from the settings, still not granted
        // The check that runs on resume reports the usage-access error again and leaves the enable
        // button shown.
        assertEquals(ErrorState.APP_OPS_NOT_ALLOWED.text, ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, home.ui().btnEnable.visibility)
    }

    @Test
    fun withoutPhoneState_promptIsAskedAtMostTwice() {
        setState(sim = true, usageAccess = true, phoneState = false)
        val home = start()
        val activity = controller.get()
        // Holds the previous round's request, so each round can prove a new request was made.
        var request: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
        repeat(2) {
            home.ui().btnEnable.performClick()
            assertTrue(ShadowDialog.getLatestDialog().isShowing) // the phone-permission explanation
            // Comparing with the previous round's request (null in the first round) shows that
            // each click made a fresh request.
            assertNotSame(request, shadowOf(activity).lastRequestedPermission)
            request = shadowOf(activity).lastRequestedPermission!!
            // A non-null local that shadows the var for the rest of the round.
            val request = request!!
            assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0])
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED))
            assertEquals(ErrorState.NO_READ_PHONE.text, ShadowToast.getTextOfLatestToast())
            assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        }
        // After two denials the stored count is 2, and the third click below makes no new request.
        assertEquals(2, SPUtils.getInt(activity, "connect_permission_frequency"))
        home.ui().btnEnable.performClick()
        // The last request is still the second round's object, so no third request was made; a
        // manual-grant toast shows instead.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
        assertEquals("无法为您提供精准流量信息服务，\n请手动授予电话权限", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, home.ui().btnEnable.visibility)

        // A later session does not ask again either.
        val next = start()
        next.ui().btnEnable.performClick()
        assertNull(shadowOf(controller.get()).lastRequestedPermission)
    }

    @Test
    fun grantingPhoneState_showsUsage() {
        setState(sim = true, usageAccess = true, phoneState = false)
        val home = start()
        home.ui().btnEnable.performClick()
        val request = shadowOf(controller.get()).lastRequestedPermission
        // The permission is granted before the result is delivered, so any re-check the fragment
        // makes at that point finds it held.
        setState(sim = true, usageAccess = true, phoneState = true)
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("300.00MB", home.ui().tvTodayUsed.text.toString())
        assertEquals(View.GONE, home.ui().btnEnable.visibility)
        assertNull(ShadowToast.getTextOfLatestToast()) // every check passes: no error message
    }

    @Test
    fun configDialog_storesLimitsInTheirUnits_andCardShowsThem() {
        val home = start()
        // No limits are stored yet, so the prompt to configure them shows.
        assertEquals(View.VISIBLE, home.ui().noConfigSetLayout.visibility)
        home.ui().trafficConfigBtn2.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<TextView>(R.id.todayEdit).text = "600" // MB
        dialog.requireViewById<TextView>(R.id.monthEdit).text = "12" // GB
        dialog.requireViewById<TextView>(R.id.confirmBtn).performClick()

        // The daily limit is stored in GB: 600 MB / 1024 ≈ 0.586. The month limit stays 12 GB.
        assertEquals(600 / 1024f, SPUtils.getFloat(home.context, "today_limit"), 1e-6f)
        assertEquals(12f, SPUtils.getFloat(home.context, "month_limit"), 1e-6f)
        assertTrue(!dialog.isShowing)
        val ui = home.ui()
        assertEquals(View.GONE, ui.noConfigSetLayout.visibility)
        assertEquals("上限: 600.00MB", ui.dailyLimitTv.text.toString())
        assertEquals("上限: 12.00GB", ui.monthLimitTv.text.toString())
        // 300 MB of 600 MB is 50%, 3 GB of 12 GB is 25%, and 600 − 300 leaves 300 MB for today.
        assertEquals("已经使用50.00%", ui.todayUseTv.text.toString())
        assertEquals(50, ui.todayUseProgress.progress)
        assertEquals("已经使用25.00%", ui.monthUseTv.text.toString())
        assertEquals("300.00MB", ui.availableTodayTv.text.toString())

        ui.trafficConfigBtn.performClick() // re-opened, each limit shows in its field's unit
        val again = ShadowDialog.getLatestDialog()
        // The stored 0.586 GB is shown back as 600, in MB, the field's unit.
        assertEquals("600", again.requireViewById<TextView>(R.id.todayEdit).text.toString())
        assertEquals("12", again.requireViewById<TextView>(R.id.monthEdit).text.toString())
    }

    @Test
    fun oneLimitOnly_theOtherComesFromTheMonthsLength() {
        val days = Calendar.getInstance().getActualMaximum(Calendar.DATE)
        SPUtils.put(RuntimeEnvironment.getApplication(), "month_limit", days.toFloat())
        val monthOnly = start().ui()
        // Daily limit = month limit / days in the month; for example, 31 GB over a 31-day month is
        // 1 GB.
        assertEquals("上限: 1.00GB", monthOnly.dailyLimitTv.text.toString())
        assertEquals("上限: $days.00GB", monthOnly.monthLimitTv.text.toString())

        // A month limit of 0 counts as unset, so it now comes from the daily limit: 2 GB × days,
        // for example 62 GB for 31 days.
        SPUtils.put(RuntimeEnvironment.getApplication(), "month_limit", 0f)
        SPUtils.put(RuntimeEnvironment.getApplication(), "today_limit", 2f)
        val todayOnly = start().ui()
        assertEquals("上限: 2.00GB", todayOnly.dailyLimitTv.text.toString())
        assertEquals("上限: ${2 * days}.00GB", todayOnly.monthLimitTv.text.toString())
    }

    @Test
    fun usageOverTheDailyLimit_leavesNothingForToday() {
        // 2 GB used against a 1 GB limit is 200%; what remains is held at zero rather than going
        // negative, and shows as "0.00B".
        ShadowUsageStats.today = 2 * GB
        SPUtils.put(RuntimeEnvironment.getApplication(), "today_limit", 1f)
        val ui = start().ui()
        assertEquals("已经使用200.00%", ui.todayUseTv.text.toString())
        assertEquals("0.00B", ui.availableTodayTv.text.toString())
    }

    @Test
    fun jokeCard_showsAQuote_andLoadsAnotherOnItsButton() {
        val ui = start().ui()
        val first = ui.tvJoke.text.toString()
        assertTrue(first.isNotEmpty())
        assertEquals(View.VISIBLE, ui.jokeContentLayout.visibility)
        // The first quote is already loaded when start() returns: the content is visible and the
        // spinner hidden.
        assertEquals(View.GONE, ui.progressBar.visibility)
        // The text is read right after each click without idling the looper, so each load finishes
        // within the click.
        val seen = (1..20).map { ui.loadJokeBtn.performClick(); ui.tvJoke.text.toString() }.toSet()
        assertTrue(seen.size > 1)
        assertTrue(ui.loadJokeBtn.isEnabled)
        assertNotEquals("", seen.first())
    }
}
