/*
 * A function object that turns a protocol response into its URL followed by a newline, shared
 * through one instance.
 */
package com.dorlarex.pro.helper

import com.tracking.connect.vo.response.ProductProtocolResponse

internal class ProtocolUrlFormatter private constructor() : (ProductProtocolResponse) -> CharSequence {

    companion object {
        val instance = ProtocolUrlFormatter()
    }

    override fun invoke(response: ProductProtocolResponse): CharSequence {
        return "${response.protocolUrl}\n"
    }
}
