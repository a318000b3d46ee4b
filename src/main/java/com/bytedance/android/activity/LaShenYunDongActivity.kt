/*
 * Plays a looping running animation as a stretching session of about one minute, with a countdown
 * in seconds shown while it plays. Once the composition loads, the repeat count is set to fill
 * roughly 60 seconds and playback starts. The animator listener switches the title, timer, start
 * button and tip between the running and finished states, and the start button replays the same
 * session.
 */
package com.bytedance.android.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.view.View
import com.airbnb.lottie.LottieComposition
import com.bytedance.android.databinding.AuditActLashenyundongLayoutBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import java.util.concurrent.TimeUnit

class LaShenYunDongActivity : BaseActivity<AuditActLashenyundongLayoutBinding>() {
    override fun init() {
        ImmersionBar.with(this).init()
        binding.run {
            closeBtn.setOnClickListener { finish() }

            lottieAnimView.setAnimation("Cute Boy Running.json")

            lottieAnimView.addAnimatorListener(object : Animator.AnimatorListener {
                // Total plays at start, minus one on each repeat.
                var playsLeft = 0

                override fun onAnimationRepeat(animation: Animator) {
                    --playsLeft
                }

                @SuppressLint("SetTextI18n")
                override fun onAnimationStart(animation: Animator) {
                    // Remaining time is one duration for each play left, minus the progress
                    // through the current play. For example, a 2500 ms animation with 24 repeats
                    // starts with 25 plays, which is 62500 ms, shown as 62 because toSeconds
                    // truncates.
                    playsLeft = lottieAnimView.repeatCount + 1
                    titleTv.text = "快来一起做拉伸运动吧～"
                    timerTv.text =
                        TimeUnit.MILLISECONDS.toSeconds(lottieAnimView.duration * playsLeft)
                            .toString()
                    timerTv.visibility = View.VISIBLE
                    startBtn.visibility = View.GONE
                    tipTv.visibility = View.GONE

                    // A new update listener is added on every start, and all of them are removed
                    // on end, so replays do not stack listeners.
                    lottieAnimView.addAnimatorUpdateListener {
                        timerTv.text = TimeUnit.MILLISECONDS.toSeconds(
                            lottieAnimView.duration * playsLeft - (lottieAnimView.progress * lottieAnimView.duration).toLong()
                        ).toString()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    titleTv.text = "拉伸完成"
                    timerTv.visibility = View.GONE
                    startBtn.visibility = View.VISIBLE
                    tipTv.visibility = View.VISIBLE
                    lottieAnimView.removeAllUpdateListeners()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

            })

            lottieAnimView.addLottieOnCompositionLoadedListener { composition: LottieComposition ->
                lottieAnimView.repeatCount = (TimeUnit.SECONDS.toMillis(60) /
                        lottieAnimView.duration).toInt()
                lottieAnimView.playAnimation()
            }

            startBtn.setOnClickListener {
                lottieAnimView.playAnimation()
            }
        }
    }

    override fun getVB(): AuditActLashenyundongLayoutBinding {
        return AuditActLashenyundongLayoutBinding.inflate(layoutInflater)
    }
}
