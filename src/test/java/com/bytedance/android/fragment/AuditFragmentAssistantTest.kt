/*
 * Tests the anniversary feature end to end. The assistant tab's fragment lists entries stored as
 * one JSON array under a single SPUtils key, and JiNianRiActivity creates, edits or deletes them.
 * Each test starts from cleared preferences, opens screens the way a user would, and reloads the
 * list by pausing and resuming the host. rows() forces a layout so the RecyclerView creates its
 * children, and stored() reads back the raw JSON to check what was written.
 */
package com.bytedance.android.fragment

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.activity.AuditMainActivity
import com.bytedance.android.activity.JiNianRiActivity
import com.bytedance.android.databinding.AuditItemJinianriLayoutBinding
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Anniversaries: the assistant tab's list and JiNianRiActivity. */
@RunWith(RobolectricTestRunner::class)

class AuditFragmentAssistantTest {
    private lateinit var host: ActivityController<AuditMainActivity>

    @Before
    fun setUp() {
        // Clearing with commit true writes at once, so no entry from an earlier test reaches the
        // next test's JSON.
        SPUtils.getInstance().clear(true)
    }

    private fun startHost(): AuditFragmentAssistant {
        host = Robolectric.buildActivity(AuditMainActivity::class.java).setup()
        host.get().binding.assistantTab.performClick()
        shadowOf(getMainLooper()).idle()
        return host.get().supportFragmentManager.fragments.filterIsInstance<AuditFragmentAssistant>()[0]
    }

    /** Starts the screen the host just opened. */
    private fun openStarted(): JiNianRiActivity {
        val intent = shadowOf(host.get()).nextStartedActivity
        // Fails here if the click opened some other screen, before trying to build it.
        assertEquals(JiNianRiActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(JiNianRiActivity::class.java, intent).setup().get()
    }

    private fun rows(fragment: AuditFragmentAssistant): List<AuditItemJinianriLayoutBinding> {
        val list = fragment.binding!!.recyclerView
        // A RecyclerView adds item views only once laid out. measure(0, 0) uses unspecified specs,
        // then layout gives a 1080x5000 box, tall enough for these few rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { AuditItemJinianriLayoutBinding.bind(list.getChildAt(it)) }
    }

    /**
     * The "[]" default makes an empty store read as an empty array, so length() is 0.
     */
    private fun stored() = JSONArray(SPUtils.getInstance().getString("sp_jinianri_json_str", "[]"))

    @Test
    fun createOne_listShowsItsDaysToGoAndDate() {
        val fragment = startHost()
        assertTrue(fragment.binding!!.noDataLayout.isShown)
        assertFalse(fragment.binding!!.dataLayout.isShown)

        fragment.binding!!.createBtn.performClick()
        val screen = openStarted()
        screen.binding.nameEdit.setText("Birthday")
        screen.binding.dateSelector.performClick()
        // The date dialog holds the CalendarView as the first child of its content frame.
        val calendar = ShadowDialog.getLatestDialog().requireViewById<ViewGroup>(android.R.id.content)
            .getChildAt(0) as CalendarView
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 3) }
        // The day the user taps: CalendarView offers no public way to fire its listener.
        val listener = ReflectionHelpers.getField<CalendarView.OnDateChangeListener>(
            ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener")
        listener.onSelectedDayChange(calendar, day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DATE])
        // Both the edit screen and the list show this format: an ISO date followed by the Chinese
        // weekday name.
        val date = SimpleDateFormat("yyyy-MM-dd E", Locale.CHINA).format(day.time)
        assertEquals(date, screen.binding.dateTv.text.toString())
        // Picking a day also dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        screen.binding.saveBtn.performClick()
        assertTrue(screen.isFinishing)

        // The test relies on this pause/resume cycle to make the list pick up the saved entry.
        host.pause().resume()
        assertFalse(fragment.binding!!.noDataLayout.isShown)
        val row = rows(fragment).single()
        assertEquals("Birthday", row.nameTv.text.toString())
        assertEquals("3", row.remainingDayTv.text.toString())
        assertEquals(date, row.dateTv.text.toString())
    }

    private fun storeTwo() {
        // Two entries, one dated at epoch 0 and one at the current time, so the second counts 0
        // days to go.
        SPUtils.getInstance().put("sp_jinianri_json_str",
            """[{"id":"1","name":"Wedding","date":0},{"id":"2","name":"Trip","date":${System.currentTimeMillis()}}]""")
    }

    @Test
    fun tappingOne_opensItForEditing_andSavingUpdatesIt() {
        storeTwo()
        val fragment = startHost()
        val rows = rows(fragment)
        assertEquals(listOf("Trip", "Wedding"), rows.map { it.nameTv.text.toString() }) // newest first
        assertEquals("0", rows[0].remainingDayTv.text.toString())

        // Tapping the second row (Wedding, stored first) opens it in edit mode: the title changes,
        // save hides and the update/delete area shows.
        rows[1].root.performClick()
        val screen = openStarted()
        assertEquals("修改纪念日", screen.binding.titleTv.text.toString())
        assertEquals("Wedding", screen.binding.nameEdit.text.toString())
        assertEquals(View.GONE, screen.binding.saveBtn.visibility)
        assertEquals(View.VISIBLE, screen.binding.updateDataLayout.visibility)
        screen.binding.nameEdit.setText("Silver wedding")
        screen.binding.updateBtn.performClick()

        // Updating replaces the entry in place: the count stays 2 and the edited entry keeps index
        // 0 in storage.
        assertEquals(2, stored().length())
        assertEquals("Silver wedding", stored().getJSONObject(0).getString("name"))
        host.pause().resume()
        assertEquals("Silver wedding", rows(fragment)[1].nameTv.text.toString())
    }

    @Test
    fun deletingOne_removesIt() {
        storeTwo()
        val fragment = startHost()
        rows(fragment)[0].root.performClick()
        val screen = openStarted()
        screen.binding.deleteBtn.performClick()
        assertTrue(screen.isFinishing)
        // Deleting the first row (Trip, id 2) leaves only the entry with id 1.
        assertEquals("1", stored().getJSONObject(0).getString("id"))
        assertEquals(1, stored().length())
        host.pause().resume()
        assertEquals(listOf("Wedding"), rows(fragment).map { it.nameTv.text.toString() })
    }

    @Test
    fun anEmptyName_cannotBeSaved() {
        // Built directly with an empty Intent, so no list entry is passed in.
        val screen = Robolectric.buildActivity(JiNianRiActivity::class.java, Intent()).setup().get()
        assertFalse(screen.binding.saveBtn.isEnabled)
        screen.binding.nameEdit.setText("x")
        assertTrue(screen.binding.saveBtn.isEnabled)
        screen.binding.nameEdit.setText("")
        assertFalse(screen.binding.saveBtn.isEnabled)
        // The update button follows the same empty-name rule, and nothing is written to storage.
        assertFalse(screen.binding.updateBtn.isEnabled)
        assertEquals(0, stored().length())
    }
}
