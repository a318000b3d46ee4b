/*
 * Half-screen ad listener for the connect page cards that opens the clicked card's screen once the
 * ad closes or fails to load. The clicked view is kept, and its id picks the activity, so close
 * and error both end in the same openPage call.
 */
package com.dorlarex.pro.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.dorlarex.pro.R
import com.dorlarex.pro.activity.AntiRubbingNetActivity
import com.dorlarex.pro.activity.PhoneCoolsDownActivity
import com.dorlarex.pro.activity.SecurityDetectionActivity
import com.dorlarex.pro.manager.HalfScreenManager

/**
 * 连接页卡片的半屏广告监听：广告关闭或加载失败后，打开被点卡片对应的页面
 */
class ClickHalfScreenListener(private val view: View, private val fragment: Fragment) :
    HalfScreenManager.IHalfScreenListener {

    override fun close() {
        openPage()
    }

    override fun error() {
        openPage()
    }

    private fun openPage() {
        // An id that matches none of the three cards returns without opening anything.
        val page = when (view.id) {
            R.id.connect_security_detection_layout -> SecurityDetectionActivity::class.java
            R.id.connect_anti_rubbing_net_layout -> AntiRubbingNetActivity::class.java
            R.id.connect_the_phone_cools_down_layout -> PhoneCoolsDownActivity::class.java
            else -> return
        }
        // Nothing starts when the fragment is no longer attached to an activity by the time the ad
        // callback arrives.
        val activity = fragment.activity ?: return
        activity.startActivity(Intent(activity, page))
    }
}
