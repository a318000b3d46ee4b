package com.dorlarex.pro.utils

import com.solvafen.wifl.StringFog

object ConfigManager {

    @JvmStatic
    fun getFlag(): Boolean {
        return SPUtils.getBoolean(StringFog.a("", ""), false)
    }

    @JvmStatic
    fun setFlag(flag: Boolean) {
        SPUtils.put(StringFog.a("", ""), flag)
    }

    @JvmStatic
    fun saveTime(key: String) {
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
