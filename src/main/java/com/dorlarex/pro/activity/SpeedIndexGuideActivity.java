/*
 * Reads an int extra, maps it to one of eight tool activities and starts that activity, so the
 * assistant page can reach any tool through a single entry point.
 */
package com.dorlarex.pro.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 助手页的入口：按 {@link #EXTRA_DATA_TYPE} 打开所选的工具页后关闭自己
 */
public class SpeedIndexGuideActivity extends AppCompatActivity {

    public static final String EXTRA_DATA_TYPE = "extra_data_type";

    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONLINE_ACCELERATION = 1;
    public static final int TYPE_POWER_CONSUMPTION = 2;
    public static final int TYPE_SECURITY_DETECTION = 3;
    public static final int TYPE_GARBAGE_CLEANUP = 4;
    public static final int TYPE_ANTI_RUBBING_NET = 5;
    public static final int TYPE_PHONE_ACCELERATION = 6;
    public static final int TYPE_PHONE_COOLS_DOWN = 7;
    public static final int TYPE_SIGNAL_DETECTION = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as TYPE_NONE (0), which pageOf maps to null, so the activity only
        // finishes. For example, a value of 4 starts GarbageCleanupActivity.
        Class<?> page = pageOf(getIntent().getIntExtra(EXTRA_DATA_TYPE, TYPE_NONE));
        if (page != null) {
            startActivity(new Intent(this, page));
        }
        // Runs whether or not a page was started, so this activity never stays on the back stack;
        // back from the started page returns to whatever was below it.
        finish();
    }

    /**
     * Unlisted values, such as 0 or 9, fall to default and return null.
     */
    private static Class<?> pageOf(int type) {
        switch (type) {
            case TYPE_ONLINE_ACCELERATION:
                return NetworkAccelerationActivity.class;
            case TYPE_POWER_CONSUMPTION:
                return ConsumptionDetectionActivity.class;
            case TYPE_SECURITY_DETECTION:
                return SecurityDetectionActivity.class;
            case TYPE_GARBAGE_CLEANUP:
                return GarbageCleanupActivity.class;
            case TYPE_ANTI_RUBBING_NET:
                return AntiRubbingNetActivity.class;
            case TYPE_PHONE_ACCELERATION:
                return PhoneAccelerationActivity.class;
            case TYPE_PHONE_COOLS_DOWN:
                return PhoneCoolsDownActivity.class;
            case TYPE_SIGNAL_DETECTION:
                return SignalDetectionActivity.class;
            default:
                return null;
        }
    }
}
