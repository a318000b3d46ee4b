/*
 * Maps each protocol to an HTML file in assets and builds its URL.
 */
package com.dorlarex.pro.helper

/** 用户协议与隐私政策：随应用一起发布在 assets 中 */
class ProductProtocolHelper {

    enum class ProtocolEnum(val document: String) {
        USER_AGREEMENT("user_agreement.html"),
        PRIVACY_POLICY("privacy_policy.html"),
        /**
         * Channel entries reuse the plain files, so both open the same page.
         */
        CHANNEL_USER_AGREEMENT("user_agreement.html"),
        CHANNEL_PRIVACY_POLICY("privacy_policy.html")
    }

    companion object {
        fun getProtocolUrl(protocol: ProtocolEnum): String = "file:///android_asset/" + protocol.document
    }
}
