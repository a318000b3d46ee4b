/*
 * Fragments built on this inflate getLayoutID without attaching to the container, since the
 * FragmentManager adds the view itself.
 */
package com.dorlarex.pro.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * 按布局 id 创建视图的 Fragment：创建后依次调用 initView、initData、bindEvent；子类处理自己视图的点击
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {

    abstract fun getLayoutID(): Int
    abstract fun initView(mContentView: View)
    abstract fun initData()
    abstract fun bindEvent()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutID(), container, false)

    /**
     * Runs on each view creation, so when the fragment comes back from the back stack all three
     * steps run again on the new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
        bindEvent()
    }
}
