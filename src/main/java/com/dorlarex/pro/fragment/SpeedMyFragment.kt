/*
 * Builds the "My" page with view binding. init wires six views to onClick. onClick opens the
 * about, help and account-cancellation screens and loads the user agreement or privacy policy in
 * WebViewActivity. For those two pages it picks the channel-specific URL only when the channel
 * equals a fixed string. It also counts taps on the title. Each time the base class calls
 * setUserPageVisible, a full-screen ad is shown.
 */
package com.dorlarex.pro.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorlarex.pro.R
import com.dorlarex.pro.activity.SpeedAboutUsActivity
import com.dorlarex.pro.activity.SpeedCancelAccountActivity
import com.dorlarex.pro.activity.SpeedHelpAndFeedbackActivity
import com.dorlarex.pro.base.BaseVBFragment
import com.dorlarex.pro.databinding.SpeedFragmentHomeMyBinding
import com.dorlarex.pro.helper.ProductProtocolHelper
import com.dorlarex.pro.manager.FullScreenManager
import com.dorlarex.pro.utils.CommonUtils
import com.dorlarex.pro.webview.WebViewActivity
import com.solvafen.wifl.StringFog

class SpeedMyFragment : BaseVBFragment<SpeedFragmentHomeMyBinding>(), View.OnClickListener {

    /**
     * Holds values from 0 to 10. The eleventh tap raises it to 11, which fails the check and sets
     * it back to 0.
     */
    private var clickCount = 0

    companion object {
        private val TAG: String = StringFog.a("", "")
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): SpeedFragmentHomeMyBinding {
        // The container is not passed, so the binding's root view is inflated without a parent.
        return SpeedFragmentHomeMyBinding.inflate(inflater)
    }

    override fun init() {
        with(binding) {
            aboutUsLayout.setOnClickListener(this@SpeedMyFragment)
            userServiceAgreementLayout.setOnClickListener(this@SpeedMyFragment)
            privacyPolicyLayout.setOnClickListener(this@SpeedMyFragment)
            helpAndFeedbackLayout.setOnClickListener(this@SpeedMyFragment)
            cancelYourAccountLayout.setOnClickListener(this@SpeedMyFragment)
            myTitle.setOnClickListener(this@SpeedMyFragment)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.about_us_layout -> {
                val intent = Intent(context, SpeedAboutUsActivity::class.java)
                requireContext().startActivity(intent)
            }
            R.id.user_service_agreement_layout -> {
                // 根据渠道判断
                WebViewActivity.start(
                    mActivity!!, if (TextUtils.equals(CommonUtils.getChannel(), StringFog.a("", ""))) {
                        // The channel-specific agreement URL is used only on an exact channel
                        // match, and every other channel, including a null one, gets the generic
                        // URL.
                        ProductProtocolHelper.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.CHANNEL_USER_AGREEMENT)
                    } else {
                        ProductProtocolHelper.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.USER_AGREEMENT)
                    }, StringFog.a("", "")
                )
            }
            R.id.privacy_policy_layout -> {
                // Follows the same channel rule as the agreement. The page is started with
                // mActivity!!, which throws if the base class has not set it.
                WebViewActivity.start(
                    mActivity!!, if (TextUtils.equals(CommonUtils.getChannel(), StringFog.a("", ""))) {
                        ProductProtocolHelper.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.CHANNEL_PRIVACY_POLICY)
                    } else {
                        ProductProtocolHelper.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.PRIVACY_POLICY)
                    }, StringFog.a("", "")
                )
            }
            R.id.help_and_feedback_layout -> {
                val intent = Intent(context, SpeedHelpAndFeedbackActivity::class.java)
                requireContext().startActivity(intent)
            }
            R.id.cancel_your_account_layout -> {
                val intent = Intent(context, SpeedCancelAccountActivity::class.java)
                requireContext().startActivity(intent)

            }
            R.id.my_title -> {
                // 统计标题点击次数，超过十次后重置
                clickCount++
                if (clickCount > 10) {
                    clickCount = 0
                }

            }
        }
    }

    /**
     * Shows the full-screen ad with no listener, so nothing here waits for it or reacts to its
     * result.
     */
    private fun loadGGInt() {
        FullScreenManager.getInstance().showAd(requireActivity())
    }

    /**
     * Every time the base class reports the page as visible, a new full-screen ad request is made.
     */
    override fun setUserPageVisible() {
        loadGGInt()
    }

}
