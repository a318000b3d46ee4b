/*
 * Ad types sent with tracked ad events. RewardAdManager sends reward.
 */
package com.dorlarex.pro.thinkevent;

/** 上报广告事件时的广告类型 */
public enum AdType {
    splash, inter, nativeAd, reward
}
