/*
 * Shows a signal score gauge for the current Wi-Fi network, plus a native ad. When the SSID
 * differs from a StringFog.a value, the RSSI from SpeedWifiManagerUtil picks a score band and
 * getNum draws a random value inside it. A ValueAnimator then sweeps InstrumentView from 0 to that
 * score over one second and asks HalfScreenManager for an ad when the final value lands. Otherwise
 * only the status text is set and the device name hidden. In both cases a feed ad is polled from
 * NativeAdLoadManager and rendered into fl_ad by NativeAdManager.
 */
package com.dorlarex.pro.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.manager.HalfScreenManager;
import com.dorlarex.pro.manager.NativeAdLoadManager;
import com.dorlarex.pro.manager.NativeAdManager;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.dorlarex.pro.view.InstrumentView;
import com.solvafen.wifl.StringFog;

import java.util.Random;

public class SignalDetectionActivity extends BaseActivity {
    private static final String TAG = StringFog.a("", "");

    /**
     * Returns a random int from start inclusive to end exclusive, so getNum(91, 99) yields 91 to
     * 98. When end is not greater than start it returns 50 instead of calling Random.nextInt with
     * a non-positive bound, which would throw.
     */
    public static int getNum(int start, int end) {
        if (end > start) {
            Random rand = new Random();
            int res = rand.nextInt(end - start) + start;
            Log.d(StringFog.a("", ""), StringFog.a("", "") + res);
            return res;
        } else {
            return 50;
        }
    }

    @SuppressLint("")
    private void initView() {
        SPUtils.put(StringFog.a("", ""), Boolean.TRUE);
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        TextView text = findViewById(R.id.text);
        TextView deviceName = findViewById(R.id.device_name);
        FrameLayout flAd = findViewById(R.id.fl_ad);
        TextView description = findViewById(R.id.description);
        TextView description2 = findViewById(R.id.description2);
        TextView toConnect = findViewById(R.id.toConnect);
        // CLEAR_TOP with SINGLE_TOP returns to an existing MainHomeActivity instead of stacking a
        // new one. The button itself is set GONE a few lines below.
        toConnect.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
        description.setText(StringFog.a("", ""));
        description2.setVisibility(View.GONE);
        toConnect.setVisibility(View.GONE);
        if (!TextUtils.equals(StringFog.a("", ""), SpeedWifiManagerUtil.getInstance().getSsid())) {
            text.setText(StringFog.a("", ""));
            deviceName.setText(SpeedWifiManagerUtil.getInstance().getSsid());
            deviceName.setVisibility(View.VISIBLE);
            int level = SpeedWifiManagerUtil.getInstance().getRssi();
            // Stronger signal bands map to higher score ranges
            int position;
            // The bands share their edge values, and the first matching branch wins. So -55 scores
            // 91 to 98, -60 scores 71 to 88, and -67 scores 71 to 88. A positive RSSI or anything
            // below -78 falls to 2 to 49.
            if (level <= 0 && level >= -55) {
                position = getNum(91, 99);
            } else if (level <= -55 && level >= -67) {
                position = getNum(71, 89);
            } else if (level <= -67 && level >= -78) {
                position = getNum(51, 70);
            } else {
                position = getNum(2, 50);
            }
            Log.d(StringFog.a("", ""), StringFog.a("", "") + position + StringFog.a("", "") + level);
            InstrumentView instrumentView = findViewById(R.id.instrumentView);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, position);
            valueAnimator.setDuration(1000);
            valueAnimator.addUpdateListener(animation -> {
                // Reads the boxed animated Integer through its string form.
                int value = Integer.parseInt(animation.getAnimatedValue().toString());
                instrumentView.setProgress(value);
                // IntEvaluator truncates fraction times position, so the value equals position
                // only at fraction 1.0, the last frame. The ad request therefore fires once, when
                // the sweep ends.
                if (value == position) {
                    HalfScreenManager.getInstance().showAd(this);
                }
            });
            valueAnimator.start();
        } else {
            text.setText(StringFog.a("", ""));
            deviceName.setVisibility(View.INVISIBLE);
        }
        // Runs after both branches, so the feed ad is rendered whether or not a network name was
        // shown.
        TTFeedAd ttFeedAd = NativeAdLoadManager.getInstance().pollAd(this);
        NativeAdManager.getInstance().renderNativeAd(this, flAd, ttFeedAd);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signal_detection;
    }

    @Override
    public void init() {
        initView();
    }
}
