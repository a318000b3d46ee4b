/*
 * Fills one shared results screen with texts chosen by which feature extra the launching intent
 * carries, then loads a native ad and a half-screen ad. Each feature check is an independent if on
 * the same views, so when several extras are present the later branch overwrites the shared texts.
 * The intent also supplies newbie and widget flags, which finishPage reads to decide whether to
 * open MainHomeActivity before closing. Both exits, the back image and the back key, go through
 * finishPage; the back image shows a reward ad first.
 */
package com.dorlarex.pro.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.manager.HalfScreenManager;
import com.dorlarex.pro.manager.NativeAdLoadManager;
import com.dorlarex.pro.manager.NativeAdManager;
import com.dorlarex.pro.manager.RewardAdManager;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.dorlarex.pro.utils.UmStaticsUtils;
import com.solvafen.wifl.StringFog;

import java.util.Random;

public class ResultsPageActivity extends BaseActivity {

    /**
     * Intent extra keys. A feature is selected when its string extra is non-null, whatever its
     * value.
     */
    static final String GARBAGE_CLEANUP = StringFog.a("", "");
    static final String GARBAGE_CLEANUP_SIZE = StringFog.a("", "");
    static final String GARBAGE_CLEANUP_SUFFIX = StringFog.a("", "");
    static final String NETWORK_ACCELERATION = StringFog.a("", "");
    static final String PHONE_ACCELERATION = StringFog.a("", "");
    static final String PHONE_COOLS_DOWN = StringFog.a("", "");
    static final String CONSUMPTION_DETECTION = StringFog.a("", "");
    static final String ANTI_RUBBING_NET = StringFog.a("", "");
    static final String ANTI_RUBBING_NET_QUANTITY = StringFog.a("", "");

    /**
     * Public key for the boolean extra read into newbieProcess, which finishPage checks.
     */
    public static final String NEWBIE_PROCESS = StringFog.a("", "");
    private boolean newbieProcess;

    /**
     * The two checks are separate, so when newbieProcess and a widget flag are both true,
     * MainHomeActivity is started twice. When none is set, only finish() runs.
     */
    private void finishPage() {
        if (newbieProcess) {
            startActivity(new Intent(ResultsPageActivity.this, MainHomeActivity.class));
        }
        if (widgetAcceleration || widgetClean) {
            startActivity(new Intent(this, MainHomeActivity.class));
        }
        finish();
    }


    /**
     * Random int in [start, end) when end > start; for example getNum(4, 18) gives 4 to 17.
     * Otherwise it returns 50, unlike the cooling screen's version, which returns 1.
     */
    public static int getNum(int start, int end) {


        if (end > start) {
            //返回一个范围内的随机数
            int num = new Random().nextInt(end - start) + start;
            Log.d(StringFog.a("", ""), StringFog.a("", "") + num);
            return num;
        }
        return 50;
    }

    /**
     * Widget flags read from the intent; either one makes finishPage open MainHomeActivity.
     */
    private boolean widgetAcceleration;
    private boolean widgetClean;


    @SuppressLint({"", "UseCompatLoadingForDrawables"})
    private void initView() {
        UmStaticsUtils.reportProcessDuration(StringFog.a("", ""), StringFog.a("", ""));

        SPUtils.put(StringFog.a("", ""), true);
        TextView title = findViewById(R.id.title);
        TextView resultTitle = findViewById(R.id.result_title);
        TextView resultNum = findViewById(R.id.result_num);
        TextView resultSuffix = findViewById(R.id.result_suffix);
        TextView resultDescription = findViewById(R.id.result_description);

        TextView deviceName = findViewById(R.id.device_name);

        RelativeLayout layout = findViewById(R.id.relative);
        ConstraintLayout resultLayout = findViewById(R.id.result_layout);

        // The back image shows a reward ad first. When the ad closes, finishPage runs at once; on
        // error it runs after 3000 ms on the UI thread.
        findViewById(R.id.back_img).setOnClickListener(view -> {
            RewardAdManager.getInstance().showAd("", ResultsPageActivity.this, new RewardAdManager.IRewardListener() {
                @Override
                public void close() {
                    finishPage();
                }

                @Override
                public void error() {
                    ThreadUtils.runOnUiThreadDelayed(()->{
                        finishPageAfterDelay();
                    }, 3000L);

                }
            });

        });

        // The feature branches and flag reads run only when an intent exists. Without one, every
        // flag stays false, and the ad setup at the end still runs.
        if (getIntent() != null) {

            if (getIntent().getStringExtra(GARBAGE_CLEANUP) != null) {

                String size = getIntent().getStringExtra(GARBAGE_CLEANUP_SIZE);
                String suffix = getIntent().getStringExtra(GARBAGE_CLEANUP_SUFFIX);
                // Size and suffix are applied only when the size extra exists. The suffix is
                // passed to setText even if its own extra is absent.
                if (size != null) {


                    resultNum.setText(size);
                    resultSuffix.setText(suffix);
                }
                title.setText(StringFog.a("", ""));
                resultTitle.setText(StringFog.a("", ""));
                resultDescription.setVisibility(View.GONE);
                deviceName.setVisibility(View.GONE);
            }


            if (getIntent().getStringExtra(NETWORK_ACCELERATION) != null) {
                title.setText(StringFog.a("", ""));
                resultSuffix.setText(StringFog.a("", ""));
                resultTitle.setText(StringFog.a("", ""));

                // Shows a random value from 0 to 59.
                int intNum = getNum(0, 60);
                resultNum.setText(String.valueOf(intNum));
                resultDescription.setVisibility(View.VISIBLE);
                String currentSSID = SpeedWifiManagerUtil.getInstance().getSsid();//获取当前wifi名称
                // The Wi-Fi name is shown only when it differs from a fixed comparison string; the
                // name is fetched a second time for display.
                if (!TextUtils.equals(StringFog.a("", ""), currentSSID)) {
                    deviceName.setText(SpeedWifiManagerUtil.getInstance().getSsid());
                    deviceName.setVisibility(View.VISIBLE);
                } else {
                    deviceName.setVisibility(View.GONE);
                }
            }

            if (getIntent().getStringExtra(PHONE_ACCELERATION) != null) {
                title.setText(StringFog.a("", ""));
                resultSuffix.setText(StringFog.a("", ""));
                // One random value from 4 to 17 feeds both the description and the number, so the
                // two always match.
                int num = getNum(4, 18);
                resultDescription.setVisibility(View.VISIBLE);
                resultDescription.setText(StringFog.a("", "") + num + StringFog.a("", ""));
                resultNum.setText(String.valueOf(num));
                deviceName.setVisibility(View.GONE);
            }


            if (getIntent().getStringExtra(PHONE_COOLS_DOWN) != null) {

                title.setText(StringFog.a("", ""));
                resultSuffix.setText(StringFog.a("", ""));
                // Shows a random value from 5 to 9.
                int num = getNum(5, 10);
                resultNum.setText(String.valueOf(num));

                resultDescription.setVisibility(View.VISIBLE);
                resultDescription.setText(StringFog.a("", ""));
                resultTitle.setText(StringFog.a("", ""));
                deviceName.setVisibility(View.GONE);
            }

            if (getIntent().getStringExtra(CONSUMPTION_DETECTION) != null) {
                title.setText(StringFog.a("", ""));
                resultSuffix.setText(StringFog.a("", ""));
                resultTitle.setText(StringFog.a("", ""));
                // Shows a random value from 5 to 9, the same range as the cooling branch.
                int num = getNum(5, 10);
                resultNum.setText(String.valueOf(num));

                resultDescription.setVisibility(View.VISIBLE);
                resultDescription.setText(StringFog.a("", ""));
                deviceName.setVisibility(View.GONE);
            }

            if (getIntent().getStringExtra(ANTI_RUBBING_NET) != null) {
                title.setText(StringFog.a("", ""));
                layout.setBackground(getResources().getDrawable(R.mipmap.anti_results_page_background));
                resultLayout.setVisibility(View.GONE);
                // Quantity defaults to 0 when the extra is absent. The description shows half of
                // it, rounded down by integer division, so 7 shows as 3. The number block is
                // hidden in this case.
                int quantity = getIntent().getIntExtra(ANTI_RUBBING_NET_QUANTITY, 0);
                int secSize = quantity / 2;
                resultDescription.setText(StringFog.a("", "") + secSize + StringFog.a("", ""));
                deviceName.setText(StringFog.a("", ""));
                deviceName.setVisibility(View.VISIBLE);
                resultDescription.setVisibility(View.VISIBLE);
            }


            // Read after the feature branches; these flags only affect finishPage.
            newbieProcess = getIntent().getBooleanExtra(NEWBIE_PROCESS, false);

            widgetAcceleration = getIntent().getBooleanExtra(StringFog.a("", ""), false);
            widgetClean = getIntent().getBooleanExtra(StringFog.a("", ""), false);
        }


        FrameLayout flAd = findViewById(R.id.fl_ad);//广告布局
        // pollAd takes a native ad for this activity and renderNativeAd draws it into fl_ad. A
        // half-screen ad is requested after that.
        TTFeedAd ttNativeAd = NativeAdLoadManager.getInstance().pollAd(this);

        NativeAdManager.getInstance().renderNativeAd(this, flAd, ttNativeAd);


        HalfScreenManager.getInstance().showAd(this);

    }

    private void finishPageAfterDelay() {
        finishPage();
    }


    @Override
    public int getLayoutId() {

        return R.layout.activity_results_page;
    }

    @Override
    public void init() {
        initView();
    }



    /**
     * The back key always goes through finishPage and super is never called. Every key, back
     * included, returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage();
            return false;
        }
        return false;
    }
}
