/*
 * Switches the home screen's single content container between three tab fragments. Each
 * showFragment call opens one transaction. It first hides every fragment created so far, then
 * creates and adds the requested one on first use and shows it. Fragments therefore stay alive and
 * are reused, not replaced.
 */
package com.dorlarex.pro.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.dorlarex.pro.R
import com.dorlarex.pro.fragment.SpeedAssistantFragment
import com.dorlarex.pro.fragment.SpeedConnectFragment
import com.dorlarex.pro.fragment.SpeedMyFragment

class HomeFragmentManager(val fragmentManager: FragmentManager) {

    /**
     * Each stays null until its tab is first shown. After that, later calls reuse the same
     * instance and hideAllFragments hides it.
     */
    var connectFragment: Fragment? = null
    var assistantFragment: Fragment? = null
    var myFragment: Fragment? = null

    companion object {
        const val TAB_CONNECT = 0
        const val TAB_ASSISTANT = 1
        const val TAB_MY = 2
        const val TAB_INDEX_3 = 3
        const val TAB_INDEX_4 = 4
        const val TAB_INDEX_5 = 5
    }

    /**
     * 根据索引显示对应的 Fragment
     */
    fun showFragment(index: Int) {
        val transaction = fragmentManager.beginTransaction()
        hideAllFragments(transaction)
        // An index other than the three tab constants leaves every existing fragment hidden and
        // shows nothing.
        when (index) {
            TAB_CONNECT -> {
                if (connectFragment == null) {
                    connectFragment = SpeedConnectFragment()
                    transaction.add(R.id.content_frame, connectFragment!!)
                }
                transaction.show(connectFragment!!)
            }
            TAB_ASSISTANT -> {
                if (assistantFragment == null) {
                    assistantFragment = SpeedAssistantFragment()
                    transaction.add(R.id.content_frame, assistantFragment!!)
                }
                transaction.show(assistantFragment!!)
            }
            TAB_MY -> {
                if (myFragment == null) {
                    myFragment = SpeedMyFragment()
                    transaction.add(R.id.content_frame, myFragment!!)
                }
                transaction.show(myFragment!!)
            }
        }
        // Unlike commit, this does not throw if the host's state was already saved, but the change
        // may then be lost when that state is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 隐藏所有已经实例化的 Fragment
     */
    fun hideAllFragments(transaction: FragmentTransaction) {
        connectFragment?.let { transaction.hide(it) }
        assistantFragment?.let { transaction.hide(it) }
        myFragment?.let { transaction.hide(it) }
    }

    fun isVisible(): Boolean{
        return false
    }


}
