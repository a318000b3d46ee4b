/*
 * Drives the Chinese-to-pinyin screen through real navigation: open() starts the host, switches to
 * the tool tab, taps the pinyin entry, then builds the activity from the intent the host fired.
 * The tests check several rules. Confirm is enabled only when there is input. Conversion happens
 * on confirm, not while typing. Emptying the input clears the result. The clear button empties
 * both fields and disables confirm.
 */
package com.bytedance.android.activity

import android.os.Looper.getMainLooper
import com.bytedance.android.fragment.AuditFragmentTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pinyin, opened from the tool tab. */
@RunWith(RobolectricTestRunner::class)

class HanZiZhuanPinYinActivityTest {
    private fun open(): HanZiZhuanPinYinActivity {
        val host = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()
        host.binding.toolTab.performClick()
        shadowOf(getMainLooper()).idle()
        host.supportFragmentManager.fragments.filterIsInstance<AuditFragmentTool>()[0]
            .binding!!.hanZiZhuanPinYinLayout.performClick()
        // nextStartedActivity takes the intent the shadow recorded, so this returns the screen the
        // click opened.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(HanZiZhuanPinYinActivity::class.java, intent).setup().get()
    }

    @Test
    fun typedChinese_isConvertedOnConfirm() {
        val ui = open().binding
        assertFalse(ui.confirmBtn.isEnabled)
        ui.hanZiEdit.setText("汉字转拼音")
        assertEquals("", ui.pinYinTv.text.toString()) // not on each keystroke
        assertTrue(ui.confirmBtn.isEnabled)
        ui.confirmBtn.performClick()
        // pinyin4j marks the third tone with a breve (ă).
        assertEquals("hànzìzhuănpīnyīn", ui.pinYinTv.text.toString())
    }

    @Test
    fun emptyInput_disablesConfirmAndClearsTheResult_andClearEmptiesBoth() {
        val ui = open().binding
        ui.hanZiEdit.setText("绿色")
        ui.confirmBtn.performClick()
        assertEquals("lǜsè", ui.pinYinTv.text.toString())
        // Clearing the text field alone resets pinYinTv, so the shown result follows the field's
        // content.
        ui.hanZiEdit.setText("")
        assertFalse(ui.confirmBtn.isEnabled)
        assertEquals("", ui.pinYinTv.text.toString())

        ui.hanZiEdit.setText("绿色")
        ui.confirmBtn.performClick()
        ui.clearBtn.performClick()
        assertEquals("", ui.hanZiEdit.text.toString())
        assertEquals("", ui.pinYinTv.text.toString())
        assertFalse(ui.confirmBtn.isEnabled)
    }
}
