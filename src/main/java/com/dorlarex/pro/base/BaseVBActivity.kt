/*
 * Serves as the base for view-binding activities: onCreate sets up the immersion bar, gets the
 * binding from getVB, sets its root as content, records mActivity and only then calls init, so
 * subclasses can use binding and mActivity inside init. attachBaseContext pins the font scale to
 * 1.0, so the system font-size setting does not resize text.
 */
package com.dorlarex.pro.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.solvafen.wifl.StringFog
import com.gyf.immersionbar.ImmersionBar

abstract class BaseVBActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var mActivity: Activity

    abstract fun getVB(): VB
    abstract fun init()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    private fun getConfigurationContext(context: Context): Context {
        val config: Configuration = context.getResources().getConfiguration()
        // createConfigurationContext below builds a context whose resources use this fixed scale.
        config.fontScale = 1.0f
        return context.createConfigurationContext(config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        binding = getVB()
        // Must come after getVB, because binding is lateinit and any use before this assignment
        // throws.
        setContentView(binding.root)
        mActivity = this
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun openActivity(context: Context, toClass: Class<*>?) {
        val intent = Intent(context, toClass)
        context.startActivity(intent)
    }

    companion object {

        private val TAG: String = StringFog.a("", "")

    }


}
