package com.bytedance.android.libui.utils

import java.util.Locale

object AppTrafficUtils {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * Formats a byte count as "amount:unit" in steps of 1024, e.g. 1536 gives "1.50:KB", so callers
     * can split the amount from the unit. withDecimals false drops the decimals ("1:KB").
     */
    fun getDataUsageFormatted(bytes: Long, withDecimals: Boolean): String {
        var amount = bytes.toDouble()
        var unit = 0
        while (amount >= 1024 && unit < units.size - 1) {
            amount /= 1024
            unit++
        }
        val pattern = if (withDecimals) "%.2f" else "%.0f"
        return String.format(Locale.US, pattern, amount) + ":" + units[unit]
    }
}
