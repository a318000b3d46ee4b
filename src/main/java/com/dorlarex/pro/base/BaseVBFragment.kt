/*
 * Serves as the base for view-binding fragments: onCreateView gets the binding from the subclass,
 * runs init and returns the root, while mActivity holds the host from attach until detach.
 * setUserVisibleHint calls setUserPageVisible when the fragment becomes visible while attached, at
 * most once per 500 ms.
 */
package com.dorlarex.pro.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.dorlarex.pro.utils.StatusBarUtils
import com.solvafen.wifl.StringFog

abstract class BaseVBFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
    var mActivity: FragmentActivity? = null // 根据情况选择activity还是FragmentActivity

    private val updateInterval = 500L
    /**
     * Starts at construction time, so a visible hint within 500 ms of creating the fragment is
     * ignored.
     */
    private var lastUpdateTime = System.currentTimeMillis()

    abstract fun setUserPageVisible()
    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun init()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cleared again in onDetach, so a null value means the fragment is not attached.
        mActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getBinding(inflater, container)
        init()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    open fun openActivity(context: Context, toClass: Class<*>?) {
        val intent = Intent(context, toClass)
        context.startActivity(intent)
    }

    open fun setTitleBarMarginTop(titleBarView: View) {
        val marginLayoutParams = titleBarView.layoutParams as ViewGroup.MarginLayoutParams
        // Adds to the existing margin, so each call offsets the view again; the layout params must
        // be MarginLayoutParams or the cast throws.
        marginLayoutParams.topMargin += StatusBarUtils.getStatusBarHeight(mActivity)
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        Log.d(StringFog.a("", ""), StringFog.a("", "") + visible + this)
        if (visible && mActivity != null) {
            val currentTime = System.currentTimeMillis()
            // With lastUpdateTime at 1000, a hint at 1400 is dropped because 400 is not over 500,
            // and one at 1600 fires and moves lastUpdateTime to 1600.
            if (currentTime - lastUpdateTime > updateInterval) {
                lastUpdateTime = System.currentTimeMillis()
                Log.d(StringFog.a("", ""), StringFog.a("", ""))
                setUserPageVisible()
            }
        }
    }

}
