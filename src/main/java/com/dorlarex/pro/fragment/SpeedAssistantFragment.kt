/*
 * Shows a native ad and turns eight tool cards into entry points for SpeedIndexGuideActivity. A
 * tap first shows a half-screen ad through HalfScreenManager, and the guide opens only after that
 * ad finishes. onClick maps the tapped card's id to a guide type. loadGGInt wraps the caller's
 * listener so that an ad error is handled the same way as a normal close. initData and bindEvent
 * do nothing.
 */
package com.dorlarex.pro.fragment

import android.content.Intent
import android.view.View
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import com.dorlarex.pro.R
import com.dorlarex.pro.activity.SpeedIndexGuideActivity
import com.dorlarex.pro.activity.SpeedIndexGuideActivity.*
import com.dorlarex.pro.base.BaseFragment
import com.dorlarex.pro.manager.HalfScreenManager
import com.dorlarex.pro.manager.NativeAdLoadManager
import com.dorlarex.pro.manager.NativeAdManager
import com.solvafen.wifl.StringFog

class SpeedAssistantFragment : BaseFragment() {


    companion object {
        private val TAG: String = StringFog.a("", "")
    }

    override fun getLayoutID(): Int {
        return R.layout.speed_fragment_home_assistant
    }

    override fun initView(mContentView: View) {
        val frameLayout: FrameLayout = mContentView.findViewById(R.id.fl_ad)
        // The ad is fetched and rendered once, while the view is built, and is not fetched again
        // later.
        val processAd = NativeAdLoadManager.getInstance().pollAd(requireActivity())
        NativeAdManager.getInstance().renderNativeAd(requireActivity(), frameLayout, processAd)
        // Passing this works because BaseFragment is a click listener, and the onClick below
        // handles every card.
        mContentView.findViewById<CardView>(R.id.assistant_online_acceleration_layout).setOnClickListener(this)
        mContentView.findViewById<CardView>(R.id.assistant_power_consumption_layout)
            .setOnClickListener(this)
        mContentView.findViewById<CardView>(R.id.assistant_security_detection_layout)
            .setOnClickListener(this)
        mContentView.findViewById<CardView>(R.id.assistant_garbage_cleanup_layout)
            .setOnClickListener(this)
        mContentView.findViewById<CardView>(R.id.assistant_anti_rubbing_net_layout)
            .setOnClickListener(this)
        mContentView.findViewById<CardView>(R.id.assistant_phone_acceleration_layout)
            .setOnClickListener(this)
        mContentView.findViewById<CardView>(R.id.assistant_phone_cools_down_layout).setOnClickListener(this)
        mContentView.findViewById<CardView>(R.id.assistant_signal_detection_layout)
            .setOnClickListener(this)

    }


    override fun initData() {

    }

    override fun bindEvent() {

    }

    /**
     * Every tap, including one from an id that is not mapped, goes through the half-screen ad
     * first, and navigation happens inside close.
     */
    override fun onClick(v: View) {
        loadGGInt(object : HalfScreenManager.IHalfScreenListener {
            override fun close() {
                val intent = Intent(requireActivity(), SpeedIndexGuideActivity::class.java)
                intent.putExtra(
                    SpeedIndexGuideActivity.EXTRA_DATA_TYPE, when (v.id) {
                        R.id.assistant_online_acceleration_layout -> {
                            TYPE_ONLINE_ACCELERATION
                        }
                        R.id.assistant_power_consumption_layout -> {
                            TYPE_POWER_CONSUMPTION
                        }
                        R.id.assistant_security_detection_layout -> {
                            TYPE_SECURITY_DETECTION
                        }
                        R.id.assistant_garbage_cleanup_layout -> {
                            TYPE_GARBAGE_CLEANUP
                        }
                        R.id.assistant_anti_rubbing_net_layout -> {
                            TYPE_ANTI_RUBBING_NET
                        }
                        R.id.assistant_phone_acceleration_layout -> {
                            TYPE_PHONE_ACCELERATION
                        }
                        R.id.assistant_phone_cools_down_layout -> {
                            TYPE_PHONE_COOLS_DOWN
                        }
                        R.id.assistant_signal_detection_layout -> {
                            TYPE_SIGNAL_DETECTION
                        }
                        else -> {
                            TYPE_NONE
                        }
                    }
                )
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the ad finally closes.
                requireActivity().startActivity(intent)
            }

            // loadGGInt never calls this method, because it routes both ad outcomes to close.
            override fun error() {

            }

        })

    }

    /**
     * Adapts the caller's listener so that both outcomes of showAdWithListener, close and error,
     * become a single close call on the caller.
     */
    private fun loadGGInt(callback: HalfScreenManager.IHalfScreenListener) {
        HalfScreenManager.getInstance().showAdWithListener(requireActivity(),
            object : HalfScreenManager.IHalfScreenListener {
                override fun close() {
                    // 成功，请求下一个页面
                    callback.close()
                }

                override fun error() {
                    // 失败，也可以请求下一个界面
                    callback.close()
                }
            })
    }


}
