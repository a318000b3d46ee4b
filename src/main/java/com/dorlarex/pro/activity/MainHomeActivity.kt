/*
 * Runs the app's home screen: the base class builds the binding and calls init, which adds a
 * radio-button tab bar, sends each tab click to HomeFragmentManager and opens the connect tab
 * first. The activity also observes the whole process lifecycle, so each time the app comes to the
 * foreground it can launch SplashActivity from whatever activity is current. Ads are chained
 * through SplashCloseEvent on RxBus: the full-screen ad's close, or a 300 ms delay, posts the
 * event, and the subscriber then shows a half-screen ad and another when that one closes. Two back
 * presses within two seconds send the task to the background instead of finishing it.
 */
package com.dorlarex.pro.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.alibaba.internal.ScheduledTasksUtils
import com.alibaba.internal.wallpaper.WallpaperHelper
import com.dorlarex.pro.App
import com.dorlarex.pro.R
import com.dorlarex.pro.base.BaseVBActivity
import com.dorlarex.pro.databinding.ActivityMainHomeBinding
import com.dorlarex.pro.event.RxBus
import com.dorlarex.pro.event.SplashCloseEvent
import com.dorlarex.pro.manager.FullScreenManager
import com.dorlarex.pro.manager.HalfScreenManager
import com.dorlarex.pro.thinkevent.ThinkEventUtils
import com.dorlarex.pro.utils.HomeFragmentManager
import com.dorlarex.pro.utils.Logger
import com.solvafen.wifl.StringFog
import com.gyf.immersionbar.ImmersionBar

/** APP主页 */
class MainHomeActivity : BaseVBActivity<ActivityMainHomeBinding>(), View.OnClickListener,
    LifecycleObserver {

    companion object {
        /**
         * When true, the next foreground start skips the splash; showSplash clears it, so it skips
         * only once.
         */
        var interceptSplashAd = false
    }

    private lateinit var homeFragmentManager: HomeFragmentManager
    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always falls outside the 2000 ms window.
     */
    private var firstTime: Long = 0
    /**
     * Counts tab clicks since the last half-screen ad and goes back to 0 each time one is shown.
     */
    private var toggleTabCount = 0

    /**
     * Uses click listeners rather than a checked-change listener, so tapping the tab that is
     * already selected still switches the fragment and still counts toward the ad.
     */
    private fun setRadioButtonOnClickListener(radioGroup: RadioGroup) {
        for (i in 0 until radioGroup.childCount) {
            val radioButton = radioGroup.getChildAt(i)
            radioButton.setOnClickListener(this)
        }
    }

    override fun getVB(): ActivityMainHomeBinding =
        ActivityMainHomeBinding.inflate(layoutInflater)

    override fun init() {
        ImmersionBar.with(this).init()
        // Observing the process lifecycle instead of this activity's own is what makes showSplash
        // run when the whole app returns to the foreground; onDestroy removes the observer.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        homeFragmentManager = HomeFragmentManager(supportFragmentManager)

        // The tab layout is inflated with no parent and then appended, so the radioGroup lookup
        // below only works after this add.
        binding.radioLayout.addView(
            LayoutInflater.from(this).inflate(
                R.layout.main_radio_group_wifi,
                null
            )
        )
        val group: RadioGroup = findViewById(R.id.radioGroup)
        setRadioButtonOnClickListener(group)
        homeFragmentManager.showFragment(HomeFragmentManager.TAB_CONNECT)
        // Registered before either branch below can post the event, so the ad close or the delayed
        // post reaches this subscriber.
        RxBus.getInstance().register(this, SplashCloseEvent::class.java
        ) {
            HalfScreenManager.getInstance().showAdWithListener(this@MainHomeActivity, object :
                HalfScreenManager.IHalfScreenListener {
                override fun close() {
                    HalfScreenManager.getInstance().showAd(this@MainHomeActivity)
                }
            })
        }
        // The extra defaults to true, so an intent that lacks it shows the full-screen ad first.
        if (intent.getBooleanExtra(StringFog.a("", ""), true)) {
            FullScreenManager.getInstance()
                .showAd(this, object : FullScreenManager.IFullScreenListener {
                    override fun close() {
                        RxBus.getInstance().post(SplashCloseEvent())
                    }
                })
        } else {
            // With no full-screen ad, the event is still posted after 300 ms so the half-screen ad
            // sequence runs either way.
            Handler(Looper.getMainLooper()).postDelayed({ // 当你只想执行1次的时候,用postDelayed就对了
                RxBus.getInstance().post(SplashCloseEvent())
            }, 300L)
        }
        if (WallpaperHelper.d(this)) {
            ThinkEventUtils.trackEvent(StringFog.a("", ""), null)
        }
    }

    override fun onBackPressed() {
        // Example: presses at 10000 and 11500 ms are 1500 ms apart, so the second one moves the
        // task back; a second press at 13000 would show the toast again and reset firstTime.
        val secondTime = System.currentTimeMillis()
        // 如果两次按键时间间隔大于2秒，则不退出
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, StringFog.a("", ""), Toast.LENGTH_LONG).show()
            firstTime = secondTime // 更新firstTime
        } else { // 两次按键小于2秒时，退到后台
            Log.d(StringFog.a("", ""), StringFog.a("", ""))
            // Moves the task behind others without finishing this activity.
            moveTaskToBack(true)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.rb_connect -> homeFragmentManager.showFragment(HomeFragmentManager.TAB_CONNECT)
            R.id.rb_assistant -> homeFragmentManager.showFragment(HomeFragmentManager.TAB_ASSISTANT)
            R.id.rb_my -> homeFragmentManager.showFragment(HomeFragmentManager.TAB_MY)
            else -> {}
        }
        // Only the three tab ids advance the ad counter; any other id does nothing here.
        when (v.id) {
            R.id.rb_connect, R.id.rb_assistant, R.id.rb_my -> {
                // The threshold is drawn again from 2..3 on every click: at count 2 an ad shows
                // only if 2 is drawn, and at count 3 it always shows.
                toggleTabCount++
                if (toggleTabCount >= (2..3).random()) {
                    HalfScreenManager.getInstance().showAd(this)
                    toggleTabCount = 0
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        // Undoes the addObserver in init, so a destroyed activity no longer receives process start
        // events.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        //再次启动的时候
        super.onNewIntent(intent)

    }

    /**
     * Runs on the process-wide ON_START, meaning the app as a whole has come to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun showSplash() {
        Logger.logError(StringFog.a("", "") + interceptSplashAd)
        // On either condition this start is skipped, and the flag is cleared in both cases.
        if (interceptSplashAd || ScheduledTasksUtils.i()) {
            interceptSplashAd = false
            return
        }
        val activity: Activity? = App.getCurrentActivity()
        Logger.logError(StringFog.a("", "") + activity?.localClassName)
        // Avoids stacking another splash on top of the welcome or splash screen.
        if (activity is WelcomeActivity
            || activity is SplashActivity
        ) {
            return
        }
        val intent = Intent(this, SplashActivity::class.java)
        // Started from the current activity rather than this one; when no current activity is
        // known, the ?. call launches nothing.
        activity?.startActivity(intent)
    }
}
