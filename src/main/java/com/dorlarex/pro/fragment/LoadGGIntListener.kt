/*
 * Forwards both the close and the error of a half-screen ad to the wrapped listener's close, so a
 * failed ad continues the flow like a closed one.
 */
package com.dorlarex.pro.fragment

import com.dorlarex.pro.manager.HalfScreenManager

/**
 * 半屏广告的监听：广告关闭或加载失败后，都继续执行 [callback]（它的 close）
 */
class LoadGGIntListener(private val callback: HalfScreenManager.IHalfScreenListener) :
    HalfScreenManager.IHalfScreenListener {

    override fun close() {
        callback.close()
    }

    override fun error() {
        callback.close()
    }
}
