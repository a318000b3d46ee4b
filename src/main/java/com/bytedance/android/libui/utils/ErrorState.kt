package com.bytedance.android.libui.utils

/**
 * Why the traffic card cannot show data, with the message shown to the user.
 */
enum class ErrorState(val text: String) {
    NO_SIM("未检测到SIM卡，无法获取流量信息"),
    APP_OPS_NOT_ALLOWED("未开启使用情况访问权限，无法获取流量信息"),
    NO_READ_PHONE("未授予电话权限，无法获取流量信息")
}
