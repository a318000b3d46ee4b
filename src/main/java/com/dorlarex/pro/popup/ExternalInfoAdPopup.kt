/*
 * A popup that shows one pooled native ad from the external ad managers. It dismisses itself right
 * away when no ad is available. Its back image appears after three seconds and closes the popup.
 */
package com.dorlarex.pro.popup

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.dorlarex.pro.R
import com.dorlarex.pro.manager.external.NativeAdLoadManager
import com.dorlarex.pro.manager.external.NativeAdManager
import com.dorlarex.pro.popup.base.BasePopup

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

class ExternalInfoAdPopup(context: FragmentActivity) : BasePopup(context) {

    init {
        val backImg = findViewById<View>(R.id.backImg)
        // The delay runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed before three seconds pass.
        context.lifecycleScope.launch {
            delay(TimeUnit.SECONDS.toMillis(3))
            backImg.visibility = View.VISIBLE
        }
        backImg.setOnClickListener {
            dismiss()
        }

        val ad = NativeAdLoadManager.getInstance().pollAd(context)
        if (ad == null) {
            dismiss()
        } else {
            NativeAdManager.getInstance().renderAd(context, findViewById(R.id.adContainer), ad)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_external_info_ad
    }
}
