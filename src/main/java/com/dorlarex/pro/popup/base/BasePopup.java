/*
 * Base for popups that inflate a subclass layout into a plain, non-cancelable Dialog with a
 * transparent window background. Subclasses supply the layout through getLayoutId and may return
 * show and dismiss animations, which play on the content view. dismiss waits for the length of the
 * dismiss animation before it closes the dialog.
 */
package com.dorlarex.pro.popup.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;

/** 弹窗基类：在 Activity 之上居中显示 getLayoutId() 的布局，显示和关闭时播放各自的动画 */
public abstract class BasePopup {

    protected final Activity mActivity;
    private final Dialog mDialog;
    private final View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public BasePopup(Activity activity) {
        mActivity = activity;
        // getLayoutId runs inside this constructor, before any subclass field is set, so it must
        // not depend on subclass instance state.
        mContentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mContentView);
        // Back presses and taps outside do not close the popup; only dismiss does.
        mDialog.setCancelable(false);
        // A transparent window background means only the layout's own background is drawn.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract int getLayoutId();

    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void setWidth(int width) {
        mWidth = width;
        // Both stored sizes are applied together. For example, after setWidth(600) the height
        // stays WRAP_CONTENT until setHeight is called.
        mDialog.getWindow().setLayout(mWidth, mHeight);
    }

    public void setHeight(int height) {
        mHeight = height;
        mDialog.getWindow().setLayout(mWidth, mHeight);
    }

    public Animation onCreateShowAnimation() {
        return null;
    }

    public Animation onCreateDismissAnimation() {
        return null;
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void show() {
        // Skipped when the activity is finishing or the dialog is already showing, so repeated
        // calls do not restart the animation.
        if (mActivity.isFinishing() || mDialog.isShowing()) {
            return;
        }
        mDialog.show();
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    public void dismiss() {
        // A dialog that is not showing skips the animation and goes straight to dismissNow.
        Animation animation = mDialog.isShowing() ? onCreateDismissAnimation() : null;
        if (animation == null) {
            dismissNow();
            return;
        }
        mContentView.startAnimation(animation);
        // The close runs after the animation's duration, for example 300 ms later for a 300 ms
        // animation. dismissNow checks again because the dialog or the activity may be gone by
        // then.
        mContentView.postDelayed(this::dismissNow, animation.getDuration());
    }

    private void dismissNow() {
        if (mDialog.isShowing() && !mActivity.isDestroyed()) {
            mDialog.dismiss();
        }
    }
}
