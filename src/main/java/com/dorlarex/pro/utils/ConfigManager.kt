/*
 * Reads and writes a few persisted values through SPUtils: an agreement-accepted flag, and
 * millisecond timestamps stored under keys the caller chooses.
 */
package com.dorlarex.pro.utils

import com.solvafen.wifl.StringFog

object ConfigManager {

    @JvmStatic
    fun isAgreementAccepted(): Boolean {
        return SPUtils.getBoolean(StringFog.a("", ""), false)
    }

    @JvmStatic
    fun setAgreementAccepted(accepted: Boolean) {
        SPUtils.put(StringFog.a("", ""), accepted)
    }

    @JvmStatic
    fun saveTime(key: String) {
        // Stores wall-clock milliseconds since the epoch, which getTimeByKey reads back as a Long.
        SPUtils.put(key, System.currentTimeMillis())
    }

    @JvmStatic
    fun getTimeByKey(key: String): Long {
        return SPUtils.getLong(key)
    }

    @JvmStatic
    fun reset(){
    }
}
