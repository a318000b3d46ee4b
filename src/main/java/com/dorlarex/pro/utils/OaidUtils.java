package com.dorlarex.pro.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorlarex.pro.App;
import com.solvafen.wifl.StringFog;
import com.umeng.commonsdk.UMConfigure;

public class OaidUtils {
    public static String oaid = SPUtils.getString(StringFog.a("", ""), "");

    @NonNull
    public static String getOaid() {
        return oaid;
    }

    public static void fetchOaid() {
        UMConfigure.getOaid(App.appContext, oaid -> {
            setOaid(oaid);
        });
    }

    public static void setOaid(String id) {
        if (!TextUtils.isEmpty(id)) {
            oaid = id;
            SPUtils.put(StringFog.a("", ""), oaid);
        }
    }
}
