/*
 * Checks the stretching screen's timed session. The screen is opened via the tool tab, and its
 * Lottie animation plays 31 times in fake time while timerTv counts whole seconds down. Afterwards
 * the title changes, the timer hides, and the start button and tip return. Pressing start again
 * hides the button until another session finishes.
 */
package com.bytedance.android.activity

import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.View
import com.airbnb.lottie.LottieTask
import com.bytedance.android.fragment.AuditFragmentTool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

/** Stretching, opened from the tool tab. */
@RunWith(RobolectricTestRunner::class)

class LaShenYunDongActivityTest {
    @Test
    fun animationRepeatsForAboutAMinute_thenTheStartButtonIsBack() {
        // Runs Lottie's composition loading inline on the test thread, so the duration and repeat
        // count can be read right after setup.
        LottieTask.EXECUTOR = Executor(Runnable::run)
        val host = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()
        host.binding.toolTab.performClick()
        shadowOf(getMainLooper()).idle()
        host.supportFragmentManager.fragments.filterIsInstance<AuditFragmentTool>()[0]
            .binding!!.laShenYunDongLayout.performClick()
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(LaShenYunDongActivity::class.java, intent).setup().get()
        val ui = screen.binding
        // Marks the window visible, so the screen's views report isShown and the animation view
        // can play.
        screen.window.decorView.viewRootImpl.dispatchAppVisibility(true)

        // The placeholder lasts 2 s: 30 repeats make 31 plays, 62 s.
        assertEquals(2000f, ui.lottieAnimView.duration.toFloat(), 1f)
        assertEquals(30, ui.lottieAnimView.repeatCount)
        // What the user sees on each frame (idling the looper plays every frame in fake time).
        val countdown = mutableListOf<Int>()
        ui.lottieAnimView.addAnimatorUpdateListener {
            // Records only frames where the countdown is on screen and the start button hidden,
            // which is during a session.
            if (ui.timerTv.isShown && !ui.startBtn.isShown) countdown.add(ui.timerTv.text.toString().toInt())
        }
        val started = SystemClock.uptimeMillis()
        shadowOf(getMainLooper()).idle()
        // distinct() collapses the many frames per second into one entry for each displayed value.
        assertEquals((61 downTo 0).toList(), countdown.distinct()) // whole seconds left, from 62 s
        assertEquals(62f, (SystemClock.uptimeMillis() - started) / 1000f, 1f)
        assertEquals("拉伸完成", ui.titleTv.text.toString())
        assertEquals(View.GONE, ui.timerTv.visibility)
        assertEquals(View.VISIBLE, ui.startBtn.visibility)
        assertEquals(View.VISIBLE, ui.tipTv.visibility)

        ui.startBtn.performClick() // once more
        assertEquals(View.GONE, ui.startBtn.visibility)
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, ui.startBtn.visibility)
    }
}
