/*
 * Shows the about page: the back icon closes the activity, and the version text is the
 * wifi_version string with the app's version name filled in.
 */
package com.dorlarex.pro.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;

/**
 * 关于我们：应用名与版本号
 */
public class SpeedAboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.speed_activity_about_us;
    }

    @Override
    public void init() {
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        TextView version = findViewById(R.id.version);
        version.setText(getString(R.string.wifi_version, AppUtils.getAppVersionName()));
    }
}
