/*
 * Runs a timed check screen for the connected Wi-Fi network. On start it records a boolean
 * preference and shows the SSID and IP address from SpeedWifiManagerUtil. It then plays a Lottie
 * animation while an ImageView spins. When the spin ends, the result layout is revealed, the
 * Lottie animation is paused, the spinner and progress text are hidden, and HalfScreenManager is
 * asked to show an ad over this activity. init only delegates to initView.
 */
package com.dorlarex.pro.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.manager.HalfScreenManager;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.solvafen.wifl.StringFog;

public class SecurityDetectionActivity extends BaseActivity {
    private ImageView loading;
    private static final String TAG = StringFog.a("", "");

    @SuppressLint("")
    private void initView() {
        // Stores TRUE under a StringFog.a key in SPUtils every time the screen is built, before
        // the animations start.
        SPUtils.put(StringFog.a("", ""), Boolean.TRUE);
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        TextView devName = findViewById(R.id.device_name);
        TextView ipAddress = findViewById(R.id.ip_address);
        // When the SSID differs from the StringFog.a value, the SSID is shown. Otherwise the name
        // view is made INVISIBLE, so it still keeps its space in the layout.
        if (!TextUtils.equals(StringFog.a("", ""), SpeedWifiManagerUtil.getInstance().getSsid())) {
            devName.setText(SpeedWifiManagerUtil.getInstance().getSsid());
            devName.setVisibility(View.VISIBLE);
        } else {
            devName.setVisibility(View.INVISIBLE);
        }
        ipAddress.setText(SpeedWifiManagerUtil.getInstance().getIpAddress());
        loading = findViewById(R.id.loading);
        TextView text = findViewById(R.id.text);
        final ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout);
        final LottieAnimationView animationView = findViewById(R.id.acceleration);
        animationView.playAnimation();
        // Pivots at 0.5 of the view's own width and height, so the image spins around its centre.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        // A repeat count of 4 means 5 runs in total, so at 1000 ms each the spinner lasts about 5
        // seconds before onAnimationEnd fires.
        rotateAnimation.setRepeatCount(4);
        rotateAnimation.setFillAfter(true);
        // The animation is attached with setAnimation rather than started with startAnimation;
        // with no start time set, it begins when the view is next drawn.
        loading.setAnimation(rotateAnimation);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The result layout and the ad request wait for this callback, so both follow the
                // full five-second spin.
                constraintLayout.setVisibility(View.VISIBLE);
                animationView.pauseAnimation();
                text.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.INVISIBLE);
                HalfScreenManager.getInstance().showAd(SecurityDetectionActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_detection;
    }

    @Override
    public void init() {
        initView();
    }
}
