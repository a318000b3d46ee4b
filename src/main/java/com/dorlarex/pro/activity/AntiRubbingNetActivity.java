/*
 * Runs a scanning animation, then shows the connected network's name and a device count, and sends
 * the user to the results page through a reward ad. initView stores a preference flag, wires the
 * back and clean-up buttons, and plays the Lottie animation. When the animation ends, the result
 * area appears and the ad is requested, unless a tap on the button already requested it. The ad's
 * close callback, and its error callback after a 3 second delay, both end in startResultPage,
 * which opens ResultsPageActivity and finishes this screen.
 */
package com.dorlarex.pro.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.manager.RewardAdManager;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.solvafen.wifl.StringFog;

public class AntiRubbingNetActivity extends BaseActivity {

    private static final String TAG = StringFog.a("", "");
    /**
     * Set only when the animation ends, from getDownstreamBandwidthLevel, and shown between two
     * fixed strings in the device count text.
     */
    private int wifiConnectDevice;

    @SuppressLint({"UseCompatLoadingForDrawables", "WrongConstant"})
    private void initView() {
        //保存状态
        SPUtils.put(StringFog.a("", ""), true);
        TextView deviceName = findViewById(R.id.device_name);
        TextView connectDevice = findViewById(R.id.connect_device);
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout);
        TextView clickCleanup = findViewById(R.id.click_Cleanup);
        // Hiding the button on tap signals the animation-end handler that the ad was already
        // requested, so a tap and the end handler never both call loadRewardAd.
        clickCleanup.setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            loadRewardAd();
        });
        findViewById(R.id.back_img).setOnClickListener(view -> finish());
        LottieAnimationView animationView = findViewById(R.id.acceleration);
        // A repeat count of 1 means the animation plays twice before onAnimationEnd fires.
        animationView.setRepeatCount(1);
        animationView.playAnimation();
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animationView.pauseAnimation();
                constraintLayout.setVisibility(View.VISIBLE);

                //设置连接设备名称
                if (TextUtils.equals(StringFog.a("", ""), SpeedWifiManagerUtil.getInstance().getSsid())) {
                    deviceName.setVisibility(View.INVISIBLE);
                } else {
                    deviceName.setText(SpeedWifiManagerUtil.getInstance().getSsid());
                    deviceName.setVisibility(View.VISIBLE);
                }

                //设置连接的设备
                wifiConnectDevice = SpeedWifiManagerUtil.getInstance().getDownstreamBandwidthLevel(AntiRubbingNetActivity.this);
                connectDevice.setText(StringFog.a("", "") + wifiConnectDevice + StringFog.a("", ""));

                // a tap on the button has already asked for the reward ad
                if (clickCleanup.getVisibility() == View.VISIBLE) {
                    clickCleanup.setVisibility(View.GONE);
                    loadRewardAd();
                }
            }
        });
    }

    /**
     * 加载激励广告
     */
    private void loadRewardAd() {
        RewardAdManager.getInstance().showAd("", this, new RewardAdManager.IRewardListener() {
            @Override
            public void error() {
                // A failed ad still leads to the results page, after a 3000 ms wait on the UI
                // thread.
                ThreadUtils.runOnUiThreadDelayed(() -> goToResultPageAfterError(), 3000);
            }

            @Override
            public void close() {
                startResultPage();
            }

            private void goToResultPageAfterError() {
                startResultPage();
            }
        });

    }

    private void saveKey() {
        SPUtils.put(StringFog.a("", ""), System.currentTimeMillis());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anti_rubbing_net;
    }

    @Override
    public void init() {
        initView();
    }

    public void startResultPage() {
        //跳转结果页
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringFog.a("", ""), StringFog.a("", ""));
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back on the results page
        // does not return here.
        finish();
    }
}
