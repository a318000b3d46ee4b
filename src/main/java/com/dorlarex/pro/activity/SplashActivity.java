/*
 * Runs the launch screen: a four-second progress bar plays while a splash ad loads into
 * adContainerOne, then the app moves on to MainHomeActivity. init sets a dark status bar font,
 * looks up the views, disables the entry transition, and starts both the progress bar and the ad
 * request. When the ad loads, the animator's listeners are removed and the welcome view hidden. An
 * ad error or close calls openMainHomeActivity, which posts SplashCloseEvent on RxBus, starts the
 * home screen with a false extra, and finishes this activity.
 */
package com.dorlarex.pro.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.event.RxBus;
import com.dorlarex.pro.event.SplashCloseEvent;
import com.dorlarex.pro.helper.AdCodeHelper;
import com.dorlarex.pro.manager.SplashManager;
import com.dorlarex.pro.utils.ScreenUtils;
import com.solvafen.wifl.StringFog;
import com.gyf.immersionbar.ImmersionBar;

public class SplashActivity extends BaseActivity {

    private ValueAnimator mValueAnimator;
    private LinearLayout mProgressLayout;
    private View mProgress;
    private View mWelcomeView;

    private void openMainHomeActivity() {
        // Stops a second start of the home screen once this activity is already finishing, for
        // example when both error and close arrive.
        if (isFinishing()) {
            return;
        }
        RxBus.getInstance().post(new SplashCloseEvent());
        Intent intent = new Intent(this, MainHomeActivity.class);
        intent.putExtra(StringFog.a("", ""), false);
        startActivity(intent);
        finish();
    }

    private void showSplashAd() {
        FrameLayout frameLayout = findViewById(R.id.adContainerOne);
        SplashManager.getInstance().loadSplashAd(this, AdCodeHelper.AdCode.SPLASH, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), frameLayout, new SplashManager.ISplashListener() {
            @Override
            public void loadSuccess() {
                if (mValueAnimator != null) {
                    mValueAnimator.removeAllListeners();
                }
                if (mWelcomeView != null) {
                    mWelcomeView.setVisibility(View.GONE);
                }
            }

            @Override
            public void error() {
                openMainHomeActivity();
            }

            @Override
            public void close() {
                openMainHomeActivity();
            }
        }, StringFog.a("", ""));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Left empty so the back key cannot leave the splash screen before the ad callbacks move on.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mValueAnimator is still null if onDestroy runs before the lambda posted in startProgress
        // has created it.
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
            mValueAnimator.removeAllListeners();
        }
    }

    @Override
    public void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mProgressLayout = findViewById(R.id.progressLayout);
        mProgress = findViewById(R.id.progress);
        mWelcomeView = findViewById(R.id.welcomeView);

        // Zero enter and exit animations, so the splash screen appears without a transition.
        overridePendingTransition(0, 0);

        startProgress();
        showSplashAd();
    }

    private void startProgress() {
        // Posting defers the work until after layout, when getWidth returns the measured width
        // rather than 0.
        mProgressLayout.post(() -> {
            int progressMaxWidth = mProgressLayout.getWidth();
            ViewGroup.LayoutParams layoutParams = mProgress.getLayoutParams();
            mValueAnimator = ValueAnimator.ofFloat(0, progressMaxWidth);
            mValueAnimator.setDuration(4000);
            mValueAnimator.addUpdateListener(animation -> mActivity.runOnUiThread(() -> {
                // Each frame sets the bar width to the animated pixel value; for a 1000 px layout,
                // the bar reaches about 500 px near 2000 ms, depending on the interpolator.
                layoutParams.width = (int) Float.parseFloat(animation.getAnimatedValue().toString());
                mProgress.setLayoutParams(layoutParams);
            }));
            mValueAnimator.start();
        });
    }
}
