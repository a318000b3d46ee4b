/*
 * Tools tab whose two layouts each open their own activity when tapped. The route annotation lets
 * the router create it by path, and init wires the clicks once the binding exists.
 */
package com.bytedance.android.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.android.activity.HanZiZhuanPinYinActivity
import com.bytedance.android.activity.LaShenYunDongActivity
import com.bytedance.android.databinding.AuditFragmentToolBinding
import com.bytedance.android.libui.ui.fragment.AppBaseFragment

@Route(path = "/liuliang/fragment/toolfragment")
class AuditFragmentTool : AppBaseFragment<AuditFragmentToolBinding>() {
    override fun init() {
        // If there is no binding, no click listeners are set.
        binding?.let { binding ->
            binding.hanZiZhuanPinYinLayout.setOnClickListener {
                startActivity(Intent(requireContext(), HanZiZhuanPinYinActivity::class.java))
            }
            binding.laShenYunDongLayout.setOnClickListener {
                startActivity(Intent(requireContext(), LaShenYunDongActivity::class.java))
            }
        }
    }

    /**
     * Inflated without attaching to the container.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AuditFragmentToolBinding.inflate(inflater)
}
