/*
 * Holds the app id, the ad source name and one code id per ad slot. Each enum entry pairs its code
 * id with a readable label, and getCodeId only reads the code id from the entry.
 */
package com.dorlarex.pro.helper

/** 广告位配置：应用 id、广告来源和每个广告位的代码位 id */
object AdCodeHelper {

    const val APP_ID = "5600001"

    @JvmField
    var adSource = "pangle"

    enum class AdCode(val codeId: String, val label: String) {
        SPLASH("103000001", "splash"),
        FULL_SCREEN("103000002", "full screen"),
        INTERSTITIAL("103000003", "interstitial"),
        NATIVE("103000004", "native"),
        HALF_SCREEN("103000005", "half screen"),
        HALF_SCREEN_FIRST_DAY("103000006", "half screen, first day"),
        HALF_SCREEN2("103000007", "half screen 2"),
        HALF_SCREEN2_FIRST_DAY("103000008", "half screen 2, first day"),
        REWARD("103000009", "reward")
    }

    fun getCodeId(adCode: AdCode): String = adCode.codeId
}
