/*
 * Shows a cache-size figure counting up to the app's measured cache size, then clears the cache
 * and passes the size to the results page after a tap and a full-screen ad. setResultNum reads the
 * size from SpeedCacheDataManager and animates it from 0 over 6 seconds. On each frame,
 * setGarbageResults formats the value with a unit suffix and stores the formatted figure in
 * totalCacheSize. startResultPage clears the cache, stores a time stamp, and passes the figure,
 * the suffix text and the intent flag to ResultsPageActivity.
 */
package com.dorlarex.pro.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.manager.FullScreenManager;
import com.dorlarex.pro.utils.OnMultiClickListener;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedCacheDataManager;
import com.solvafen.wifl.StringFog;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GarbageCleanupActivity extends BaseActivity {

    /**
     * Read from the launching intent, false when absent, and only passed on to the results page.
     */
    private boolean widgetClean;
    private TextView numText, suffix;
    private static final String TAG = StringFog.a("", "");
    /**
     * First set to the raw size string in setResultNum, then overwritten by each formatted frame
     * value above 1024, so it ends as the text sent to the results page.
     */
    private String totalCacheSize;

    @SuppressLint("WrongConstant")
    private void initView() {
        //保存状态
        SPUtils.put(StringFog.a("", ""), true);
        if (getIntent() != null) {
            widgetClean = getIntent().getBooleanExtra(StringFog.a("", ""), false);
        }
        numText = findViewById(R.id.num);
        suffix = findViewById(R.id.suffix);
        TextView cleanUpNowBt = findViewById(R.id.clean_up_now);
        findViewById(R.id.back_img).setOnClickListener(view -> finish());
        LottieAnimationView animationView = findViewById(R.id.acceleration);
        animationView.playAnimation();
        animationView.setRepeatCount(2);
        // The clean-up button stays hidden until this end callback shows it.
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cleanUpNowBt.setVisibility(View.VISIBLE);
            }
        });
        setResultNum();
        cleanUpNowBt.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showAdThenResultPage();
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setGarbageResults(String sizeKb) {
        //当前大小为kb
        if (Integer.parseInt(sizeKb) > 1024) {
            //当前大小为mb
            int mb = Integer.parseInt(sizeKb) / 1024;
            // BigDecimal.divide without a scale throws on a non-terminating result, but dividing
            // an integer by 1024, a power of two, always terminates, so the result is exact.
            BigDecimal bigDecimal = new BigDecimal(sizeKb).divide(BigDecimal.valueOf(1024));
            BigDecimal res = bigDecimal.setScale(2, RoundingMode.HALF_DOWN);

            // The whole-MB count picks the decimals: under 10 gives two, 10 to 100 gives one, 100
            // to 1000 gives none. At exactly 100 the second test wins, so 100 MB shows no
            // decimals, and 20480 shows "20.0".
            if (mb >= 10 && mb <= 100) {
                res = bigDecimal.setScale(1, RoundingMode.HALF_DOWN);
            }
            if (mb >= 100 && mb <= 1000) {
                res = bigDecimal.setScale(0, RoundingMode.HALF_DOWN);
            }
            suffix.setText(StringFog.a("", ""));
            // From 1000 MB the figure switches to GB, with two decimals, or one from 10 GB;
            // 1048576 shows "1.00", and 1024000 gives gb 0 and shows "0.98".
            if (mb >= 1000) {
                //当前大小为gb
                int gb = mb / 1024;
                bigDecimal = new BigDecimal(sizeKb).divide(BigDecimal.valueOf(1024 * 1024));
                res = bigDecimal.setScale(2, RoundingMode.HALF_DOWN);
                suffix.setText(StringFog.a("", ""));
                if (gb >= 10) {
                    res = bigDecimal.setScale(1, RoundingMode.HALF_DOWN);
                }
            }

            totalCacheSize = res.toString();
            numText.setText(res.toString());
        } else {
            numText.setText(sizeKb);
            suffix.setText(StringFog.a("", ""));
        }
    }

    @SuppressLint("ResourceType")
    private void setResultNum() {
        try {
            // Any failure, such as parseInt throwing on a non-numeric size string, is caught and
            // only printed, and the figure is then never set by the animator.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, Integer.parseInt(totalCacheSize = SpeedCacheDataManager.getFormattedCacheSize(this)));
            valueAnimator.setDuration(6000);
            // Runs on every frame, so the shown number and its suffix climb together with the
            // count.
            valueAnimator.addUpdateListener(animation -> {
                setGarbageResults(animation.getAnimatedValue().toString());
            });
            valueAnimator.start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_garbage_cleanup;
    }

    @Override
    public void init() {
        initView();
    }

    public void showAdThenResultPage() {
        FullScreenManager.getInstance().showAd(this, new FullScreenManager.IFullScreenListener() {
            @Override
            public void error() {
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

    public void startResultPage() {
        //清理缓存
        SpeedCacheDataManager.clearCache(this);
        SPUtils.put(StringFog.a("", ""), System.currentTimeMillis());
        //跳转结果页
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringFog.a("", ""), StringFog.a("", ""));
        intent.putExtra(StringFog.a("", ""), totalCacheSize);
        // The suffix is read back from the view, so it is the unit set by the last animation
        // frame.
        intent.putExtra(StringFog.a("", ""), suffix.getText().toString());
        intent.putExtra(StringFog.a("", ""), widgetClean);
        startActivity(intent);
        finish();
    }
}
