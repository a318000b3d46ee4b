/*
 * Starts the app's third-party SDKs in a fixed order: conversion tracking, analytics with the
 * app's channel, an OAID fetch, the LitePal database and the in-app event tracker.
 */
package com.dorlarex.pro.helper;

import android.content.Context;

import com.bytedance.ads.convert.BDConvert;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.CommonUtils;
import com.dorlarex.pro.utils.OaidUtils;
import com.solvafen.wifl.StringFog;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class AppInitHelper {

    public static void init(Context appContext) {
        BDConvert.e.h(appContext);
        UMConfigure.init(appContext, StringFog.a("", ""), CommonUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
        OaidUtils.fetchOaid();
        // LitePal must be initialized with a context before any database call elsewhere.
        LitePal.initialize(appContext);
        ThinkEventUtils.INSTANCE.init(appContext);
    }

}
