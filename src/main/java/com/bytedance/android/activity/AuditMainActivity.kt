/*
 * Shows three fragments in one container and switches between them with three tabs. All fragments
 * are added once, in a single transaction. Each tab click then marks only its own tab selected and
 * shows only the fragment at the same index, hiding the rest, so tab i and fragment i must stay in
 * the same order.
 */
package com.bytedance.android.activity

import com.bytedance.android.R
import com.bytedance.android.databinding.AuditActMainLayoutBinding
import com.bytedance.android.fragment.AuditFragmentAssistant
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.fragment.AuditFragmentTool
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * The tool UI's start: traffic (home), tools and anniversaries (assistant) under a three-tab bar.
 * The fragments are created here rather than through their ARouter paths.
 */
class AuditMainActivity : BaseActivity<AuditActMainLayoutBinding>() {
    private val fragments = listOf(AuditFragmentHome(), AuditFragmentTool(), AuditFragmentAssistant())

    override fun init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val tabs = listOf(binding.homeTab, binding.toolTab, binding.assistantTab)
        val transaction = supportFragmentManager.beginTransaction()
        // Adding all three up front and afterwards only hiding or showing them keeps each
        // fragment's view and state alive across tab switches.
        fragments.forEach { transaction.add(R.id.fragmentContainer, it) }
        transaction.commit()
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                tabs.forEachIndexed { i, t -> t.isSelected = i == index }
                val select = supportFragmentManager.beginTransaction()
                fragments.forEachIndexed { i, f -> if (i == index) select.show(f) else select.hide(f) }
                select.commit()
            }
        }
        // performClick runs the home tab's listener at once. Its show/hide transaction is
        // committed after the add above, and transactions run in commit order, so the hides apply
        // to fragments already added.
        binding.homeTab.performClick()
    }

    override fun getVB(): AuditActMainLayoutBinding {
        return AuditActMainLayoutBinding.inflate(layoutInflater)
    }
}
