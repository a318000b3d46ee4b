/*
 * Gives subclasses one setup order: mActivity is set, the getLayoutId layout becomes the content
 * view, and only then does init run, so init can look up views.
 */
package com.dorlarex.pro.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getLayoutId());
        init();
    }
}
