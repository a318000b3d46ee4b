/*
 * Shows an animated acceleration screen whose button runs a three-second progress bar from 0 to
 * 100 and then opens ResultsPageActivity. init builds the views once. A tap creates the
 * ValueAnimator that drives the bar, and onStop and onStart pause and resume that same animator
 * while the screen is hidden. The animator's end listener calls startResultPage, which records the
 * current time in preferences, forwards the widget flag taken from the launching intent, and
 * closes this screen.
 */
package com.dorlarex.pro.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.utils.OnMultiClickListener;
import com.dorlarex.pro.utils.SPUtils;
import com.solvafen.wifl.StringFog;

public class PhoneAccelerationActivity extends BaseActivity {

    private TextView accelerateInstantly;

    private ValueAnimator animator;

    private ProgressBar hastenProgressBar;

    private TextView description;


    /**
     * Read from the launching intent in initView and passed on unchanged to the results page; it
     * stays false when the intent lacks the extra.
     */
    boolean widgetAcceleration;

    private void initView() {
        // Stores true under a preference key each time the screen is built, before any user
        // action.
        SPUtils.put(StringFog.a("", ""), true);
        if (getIntent() != null) {
            widgetAcceleration = getIntent().getBooleanExtra(StringFog.a("", ""), false);
        }
        findViewById(R.id.back_img).setOnClickListener(view -> finish());
        accelerateInstantly = findViewById(R.id.accelerate_instantly);
        hastenProgressBar = findViewById(R.id.hastenProgressBar);
        description = findViewById(R.id.description);
        description.setText(StringFog.a("", ""));

        accelerateInstantly.setText(StringFog.a("", ""));

        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        acceleration.playAnimation();

        // The button is hidden as soon as a run starts, so the visible button can only create one
        // animator per screen.
        accelerateInstantly.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                setProgressBar();
            }
        });

    }


    @Override
    public int getLayoutId() {

        return R.layout.activity_phone_acceleration;
    }

    @Override
    public void init() {

        initView();
    }

    @Override
    public void onStop() {
        super.onStop();

        // animator stays null until the button is tapped, so this check skips pausing when no run
        // has started.
        if (animator != null) {
            animator.pause();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (animator != null) {
            animator.resume();
        }
    }

    /**
     * Swaps the button for the progress bar and animates the bar from 0 to 100 over 3000 ms. With
     * the default easing the bar is at 50 after 1.5 s.
     */
    public void setProgressBar() {

        description.setText(StringFog.a("", ""));
        hastenProgressBar.setVisibility(View.VISIBLE);
        accelerateInstantly.setVisibility(View.GONE);

        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(3000);
        //添加改变监听
        animator.addUpdateListener(animation -> {
            //进度条设置进度
            hastenProgressBar.setProgress(Integer.parseInt(animation.getAnimatedValue().toString()));

        });
        // 启动动画
        animator.start();
        // The listener is added after start(), but the end is reached on a later frame, so
        // onAnimationEnd still fires and opens the results page. Cancel does nothing, so a pause
        // in onStop only delays the navigation.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                startResultPage();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Saves the current time in milliseconds under a preference key, then opens
     * ResultsPageActivity with a feature extra and the widget flag. finish() removes this screen
     * from the back stack.
     */
    public void startResultPage() {

        SPUtils.put(StringFog.a("", ""), System.currentTimeMillis());

        Intent intent = new Intent(PhoneAccelerationActivity.this, ResultsPageActivity.class);
        intent.putExtra(StringFog.a("", ""), StringFog.a("", ""));
        intent.putExtra(StringFog.a("", ""), widgetAcceleration);
        startActivity(intent);
        finish();
    }
}
