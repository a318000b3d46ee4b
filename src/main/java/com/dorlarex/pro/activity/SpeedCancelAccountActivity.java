/*
 * Shows the app's cache size, lets the user clear it, and offers an account-cancel action.
 * initView builds a copy text from StringFog.a pieces and the app name, displays the formatted
 * cache size from SpeedCacheDataManager, and wires both buttons to doClean. Cancelling also stores
 * TRUE under LOGGED_OUT in SPUtils and shows a toast.
 */
package com.dorlarex.pro.activity;

import android.annotation.SuppressLint;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.SpeedCacheDataManager;
import com.solvafen.wifl.StringFog;

public class SpeedCancelAccountActivity extends BaseActivity {

    /**
     * Public static and non-final, so other classes can read or reassign the same preference key.
     */
    public static String LOGGED_OUT = StringFog.a("", "");

    @SuppressLint("")
    private void doClean(TextView tvClean, TextView cacheSize) {
        try {
            if (SpeedCacheDataManager.getFormattedCacheSize(this).equals(StringFog.a("", ""))) {
                if (tvClean.getText().equals(StringFog.a("", ""))) {
                    return;
                }
            }
            SpeedCacheDataManager.clearCache(SpeedCancelAccountActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String cache = SpeedCacheDataManager.getFormattedCacheSize(this);
            if (cache.equals(StringFog.a("", ""))) {
                cacheSize.setText(cache + StringFog.a("", ""));
                tvClean.setText(StringFog.a("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("")
    private void initView() {
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        TextView tvCopyText = findViewById(R.id.copyText);
        tvCopyText.setText(StringFog.a("", "") + getResources().getString(R.string.app_name) + StringFog.a("", "") + getResources().getString(R.string.app_name) + StringFog.a("", ""));
        TextView cacheSize = findViewById(R.id.cache_size);
        TextView tvClean = findViewById(R.id.clean);
        TextView cancelAccount = findViewById(R.id.cancel_account);
        String cache = null;
        try {
            cache = SpeedCacheDataManager.getFormattedCacheSize(this);
            // A value above 1024 is split into quotient and remainder, so 2500 becomes 2 and 452,
            // joined by a StringFog.a separator. If the size string is not a plain integer,
            // parseInt throws and the label is left unset.
            if (Integer.parseInt(cache) > 1024) {
                int units = Integer.parseInt(cache) / 1024;
                int small = Integer.parseInt(cache) % 1024;
                cache = units + StringFog.a("", "") + small;
            }
            cacheSize.setText(cache + StringFog.a("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvClean.setOnClickListener(v -> doClean(tvClean, cacheSize));
        cancelAccount.setOnClickListener(v -> {
            // The flag is written before cleaning, so it is stored even if clearing throws inside
            // doClean.
            SPUtils.put(LOGGED_OUT, Boolean.TRUE);
            doClean(tvClean, cacheSize);
            Toast.makeText(this, StringFog.a("", ""), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.speed_activity_cancel_account;
    }

    @Override
    public void init() {
        initView();
    }
}
