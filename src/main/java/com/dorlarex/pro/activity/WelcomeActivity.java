/*
 * Routes the first screen: if the agreement is already accepted it goes straight on; otherwise
 * AgreementPopup is shown with enterApp as its callback.
 */
package com.dorlarex.pro.activity;

import android.content.Intent;

import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.helper.AppInitHelper;
import com.dorlarex.pro.manager.AdManager;
import com.dorlarex.pro.popup.AgreementPopup;
import com.dorlarex.pro.utils.ConfigManager;

/** 启动页：首次启动先取得用户协议和隐私政策的同意，再初始化 SDK 进入应用 */
public class WelcomeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void init() {
        if (ConfigManager.isAgreementAccepted()) {
            enterApp();
        } else {
            new AgreementPopup(this, this::enterApp).show();
        }
    }

    /**
     * Runs the AppInitHelper and AdManager setup with the application context before opening
     * SplashActivity, then finishes so that back does not return here.
     */
    private void enterApp() {
        AppInitHelper.init(getApplicationContext());
        AdManager.getInstance().init(getApplicationContext());
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
