/*
 * A process-wide singleton that holds the user's attribution result and account info.
 */
package com.dorlarex.pro.helper

import com.tracking.connect.vo.response.AccountInfoResponse
import com.tracking.connect.vo.response.AttributionAccurateResponse

object UserHelper {
    var attributionInfo: AttributionAccurateResponse? = null
        private set
    var accountInfo = AccountInfoResponse()

    // 未获取归因信息时按类型 1 处理
    fun isAccurateAttribution() = attributionInfo?.type ?: 1 == 1

    fun updateAttributionInfo(dto: AttributionAccurateResponse) {
        attributionInfo = dto
    }
}
