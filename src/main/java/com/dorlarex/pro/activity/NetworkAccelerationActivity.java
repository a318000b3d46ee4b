/*
 * Plays a network-acceleration screen that shows the connected network's name and spins four
 * loading icons one after another, then sends the user to the results page through a full-screen
 * ad. Each rotation's end callback changes its icon's background and starts the next icon's
 * rotation. The fourth rotation's end calls showAdThenResultPage with no tap from the user. Both
 * ad callbacks go straight to startResultPage, which reports a timing event, adds a flag to the
 * intent if a stored preference is unset, and finishes this screen.
 */
package com.dorlarex.pro.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.manager.FullScreenManager;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.dorlarex.pro.utils.UmStaticsUtils;
import com.solvafen.wifl.StringFog;

public class NetworkAccelerationActivity extends BaseActivity {

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        // Timing reports are made at three points: when the screen starts, before the ad, and
        // before leaving for the results page.
        UmStaticsUtils.reportProcessDuration(StringFog.a("", ""), StringFog.a("", ""));
        //保存状态
        SPUtils.put(StringFog.a("", ""), true);
        findViewById(R.id.back_img).setOnClickListener(view -> finish());
        LottieAnimationView animationView = findViewById(R.id.acceleration);
        animationView.playAnimation();
        TextView deviceName = findViewById(R.id.device_name);
        //设置连接设备名称
        if (TextUtils.equals(StringFog.a("", ""), SpeedWifiManagerUtil.getInstance().getSsid())) {
            deviceName.setVisibility(View.INVISIBLE);
        } else {
            deviceName.setText(SpeedWifiManagerUtil.getInstance().getSsid());
            deviceName.setVisibility(View.VISIBLE);
        }
        ImageView loading1 = findViewById(R.id.loading1);
        ImageView loading2 = findViewById(R.id.loading2);
        ImageView loading3 = findViewById(R.id.loading3);
        ImageView loading4 = findViewById(R.id.loading4);
        // Each icon turns 0 to 360 degrees around its own center, 300 ms per turn, and repeat
        // count 2 gives three turns, about 900 ms per icon; setFillAfter keeps the final angle.
        RotateAnimation loadingAnimation1 = new RotateAnimation(0,
                360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        loadingAnimation1.setDuration(300);
        loadingAnimation1.setRepeatCount(2);
        loadingAnimation1.setFillAfter(true);
        // Only the first rotation is attached here; each of the other three is attached and
        // started from the previous icon's end callback, which forms the chain.
        loading1.setAnimation(loadingAnimation1);
        RotateAnimation loadingAnimation2 = new RotateAnimation(0,
                360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        loadingAnimation2.setDuration(300);
        loadingAnimation2.setRepeatCount(2);
        loadingAnimation2.setFillAfter(true);
        RotateAnimation loadingAnimation3 = new RotateAnimation(0,
                360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        loadingAnimation3.setDuration(300);
        loadingAnimation3.setRepeatCount(2);
        loadingAnimation3.setFillAfter(true);
        RotateAnimation loadingAnimation4 = new RotateAnimation(0,
                360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        loadingAnimation4.setDuration(300);
        loadingAnimation4.setRepeatCount(2);
        loadingAnimation4.setFillAfter(true);
        loadingAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Changing the background marks this icon as done before the next icon starts
                // turning.
                loading1.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                loading2.setAnimation(loadingAnimation2);
                loading2.startAnimation(loadingAnimation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        loadingAnimation2.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loading2.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                loading3.setAnimation(loadingAnimation3);
                loading3.startAnimation(loadingAnimation3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        loadingAnimation3.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loading3.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                loading4.setAnimation(loadingAnimation4);
                loading4.startAnimation(loadingAnimation4);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        loadingAnimation4.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loading4.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                // The end of the chain opens the ad without a tap, about 3.6 seconds after the
                // first icon starts.
                showAdThenResultPage();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_network_acceleration;
    }

    @Override
    public void init() {
        initView();
    }

    public void showAdThenResultPage() {
        UmStaticsUtils.reportProcessDuration(StringFog.a("", ""), StringFog.a("", ""));
        FullScreenManager.getInstance().showAd(this, new FullScreenManager.IFullScreenListener() {
            @Override
            public void error() {
                // An ad error goes to the results page at once, with no delay.
                startResultPage();
            }

            @Override
            public void close() {
                startResultPage();
            }
        });

    }

    public void startResultPage() {
        UmStaticsUtils.reportProcessDuration(StringFog.a("", ""), StringFog.a("", ""));
        //跳转结果页
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringFog.a("", ""), StringFog.a("", ""));
        // The extra and the stored flag are set together, so only a run that finds the flag unset
        // adds the extra, and later runs skip it.
        if (!SPUtils.getBoolean(StringFog.a("", ""), false)) {
            intent.putExtra(StringFog.a("", ""), true);
            SPUtils.put(StringFog.a("", ""), true);
        }
        startActivity(intent);
        finish();
    }
}
