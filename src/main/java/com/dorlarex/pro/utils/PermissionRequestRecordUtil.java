/*
 * Checks whether a runtime permission is still missing, and limits how often each permission is
 * requested by keeping a per-permission count through SPUtils.
 */
package com.dorlarex.pro.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.dorlarex.pro.App;

/**
 * 记录运行时权限的申请次数：每个权限最多申请 {@link #MAX_REQUEST_COUNT} 次
 */
public class PermissionRequestRecordUtil {

    public static final int MAX_REQUEST_COUNT = 2;

    private static final String KEY_PREFIX = "permission_request_count_";

    /**
     * 权限尚未授予，需要申请
     */
    public static boolean needsRequest(String permission) {
        return ContextCompat.checkSelfPermission(App.appContext, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 还能再申请一次时记下这次申请并返回 true
     */
    public static boolean canRequest(String permission) {
        // The key is the prefix plus the permission name, so each permission has its own count.
        // canRequest counts the request itself: with a limit of 2, stored counts 0 and 1 return
        // true and become 1 and 2, and a count of 2 returns false. Call it only right before
        // actually requesting.
        String key = KEY_PREFIX + permission;
        int count = SPUtils.getInt(key);
        if (count >= MAX_REQUEST_COUNT) {
            return false;
        }
        SPUtils.put(key, count + 1);
        return true;
    }
}
