/*
 * Shows a centred dialog that animates three connection steps in sequence. Each image spins three
 * turns, then its icon and label switch to the done look and the next image starts. What follows
 * the third spin is set by showAdOrConnect: either a rewarded ad, whose close or error shows the
 * not-connected layout, or a Wi-Fi connect with the given ssid and password. onStart restarts the
 * chain and hides the close button, and onStop resets the three steps to loading.
 */
package com.dorlarex.pro.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorlarex.pro.R;
import com.dorlarex.pro.manager.RewardAdManager;
import com.dorlarex.pro.utils.SpeedWifiManagerUtil;
import com.solvafen.wifl.StringFog;

/**
 * 连接过程中的弹窗提示
 */
public class ConnectingDialog extends Dialog {

    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public ImageView adCloseButton;
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView deviceNameText;
    public RotateAnimation firstAnimation;
    public RotateAnimation thirdAnimation;
    public Activity activity;
    public ConstraintLayout notConnectLayout;
    public ConstraintLayout connectLayout;

    public ConnectingDialog(@NonNull Context context) {
        super(context);
        // The cast throws ClassCastException at construction if the context is not an Activity,
        // for example an application context. The activity is later handed to RewardAdManager.
        activity = (Activity) context;
    }

    /**
     * Runs from onCreate after setContentView. setDeviceName uses deviceNameText without a null
     * check, so it must be called only after the dialog has been created, e.g. after show().
     */
    public final void initViews() {
        // 1.找到第一个view
        firstImage = findViewById(R.id.img1);
        // 2.找到第二个view
        secondImage = findViewById(R.id.img2);
        // 3.找到第三个view
        thirdImage = findViewById(R.id.img3);
        adCloseButton = findViewById(R.id.ad_close_btn);
        firstText = findViewById(R.id.text1);
        secondText = findViewById(R.id.text2);
        thirdText = findViewById(R.id.text3);
        ConstraintLayout buttonAd = findViewById(R.id.ad_open);
        deviceNameText = findViewById(R.id.device_name);
        // 连接成功整体布局
        connectLayout = findViewById(R.id.connect_layout);
        notConnectLayout = findViewById(R.id.not_connect_layout);
        // The close button only dismisses. It is hidden in onStart and made visible again only by
        // showNotConnectedLayout.
        adCloseButton.setOnClickListener(view -> this.dismiss());
        buttonAd.setOnClickListener(this::onAdOpenClicked);

    }


    public void setDeviceName(String name) {
        if (name != null) {
            deviceNameText.setText(name);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_connecting);
        // Touches outside the dialog are ignored, so it stays up through the whole animation
        // sequence.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hidden again on every start, so a close button revealed by an earlier not-connected
        // result does not carry over.
        adCloseButton.setVisibility(View.GONE);
        startAnimations();
    }

    /**
     * Puts icons and label colours back to loading so the next showing starts from the initial
     * look. The connected and not-connected layouts are not switched back here.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onStop() {
        super.onStop();
        // 将原形置为loading状态
        firstImage.setBackground(getContext().getResources().getDrawable(R.mipmap.loading));
        secondImage.setBackground(getContext().getResources().getDrawable(R.mipmap.loading));
        thirdImage.setBackground(getContext().getResources().getDrawable(R.mipmap.loading));
        firstText.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        secondText.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        thirdText.setTextColor(getContext().getResources().getColor(R.color.color_999999));
    }

    /**
     * Builds three identical rotations around each image's centre. Each lasts 1000 ms with repeat
     * count 2, so one step is three turns and 3000 ms, about 9 s for all three. Only the first is
     * attached here; each end listener marks its step done and starts the next. The third has no
     * listener until showAdOrConnect sets one.
     */
    public void startAnimations() {

        RotateAnimation secondAnimation;


        // 创建一个旋转动画，旋转范围从0度到360度
        firstAnimation = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        firstAnimation.setDuration(1000); // 设置动画持续时间
        firstAnimation.setRepeatCount(2); // 设置重复次数
        firstAnimation.setFillAfter(true);
        // setAnimation only attaches the animation, which begins when the view is next drawn. The
        // second and third are started explicitly with startAnimation from the end callbacks.
        firstImage.setAnimation(firstAnimation);


        secondAnimation = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        secondAnimation.setDuration(1000); // 设置动画持续时间
        secondAnimation.setRepeatCount(2); // 设置重复次数
        secondAnimation.setFillAfter(true);

        // 创建一个旋转动画，旋转范围从0度到360度
        thirdAnimation = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        thirdAnimation.setDuration(1000); // 设置动画持续时间
        thirdAnimation.setRepeatCount(2); // 设置重复次数
        thirdAnimation.setFillAfter(true);

        firstAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d(StringFog.a("", ""), StringFog.a("", ""));
                firstImage.setBackground(getContext().getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                firstText.setTextColor(getContext().getResources().getColor(R.color.color_057AEF));
                // Started from the first animation's end callback, so the steps run strictly one
                // after another.
                secondImage.setAnimation(secondAnimation);
                secondImage.startAnimation(secondAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        secondAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onAnimationEnd(Animation animation) {
                secondImage.setBackground(getContext().getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                secondText.setTextColor(getContext().getResources().getColor(R.color.color_057AEF));
                thirdImage.setAnimation(thirdAnimation);
                thirdImage.startAnimation(thirdAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 显示连接成功布局
     */
    public void showConnectedLayout() {
        // The null checks make this do nothing before onCreate has found the views.
        if (connectLayout != null && notConnectLayout != null) {
            connectLayout.setVisibility(View.VISIBLE);
            notConnectLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示未连接成功布局
     */
    public void showNotConnectedLayout() {
        if (notConnectLayout != null && connectLayout != null) {
            // Also reveals the close button so the user can leave after a failed connection.
            adCloseButton.setVisibility(View.VISIBLE);
            notConnectLayout.setVisibility(View.VISIBLE);
            connectLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Needs thirdAnimation, which onStart creates, and must run before the third spin ends. Each
     * call replaces the previous listener, so only the latest choice acts. With showAd true, a
     * rewarded ad is shown with an empty first argument and ssid and password are ignored. With
     * false, step three is marked done and ssid and password go to SpeedWifiManagerUtil.
     */
    public void showAdOrConnect(boolean showAd,String ssid,String password) {
        thirdAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onAnimationEnd(Animation animation) {
                if (showAd) {
                    RewardAdManager.getInstance().showAd("", activity, new RewardAdManager.IRewardListener() {
                        @Override
                        public void show() {

                        }

                        @Override
                        public void close() {
                            // Both close and error lead to the not-connected layout; nothing on
                            // this path calls showConnectedLayout.
                            showNotConnectedLayout();
                        }

                        @Override
                        public void error() {
                            showNotConnectedLayout();

                        }
                    });
                }else {
                    thirdImage.setBackground(getContext().getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                    thirdText.setTextColor(getContext().getResources().getColor(R.color.color_057AEF));
                    SpeedWifiManagerUtil.getInstance().connect(ssid,password);



                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Passes a null listener, so the dialog gets no callback from an ad opened this way.
     */
    private void onAdOpenClicked(View view) {
        RewardAdManager.getInstance().showAd("", activity, null);
    }
}
