/*
 * Builds attribute sets for analytics events and sends them through Umeng's MobclickAgent. Every
 * report method assembles a JSONObject and hands it to reportEventObject. That method flattens the
 * object to a string map with toMap, or sends a bare event when the object is null. The two
 * process-duration reporters share lastTimestamp. Each such report carries the milliseconds since
 * the previous one or since resetTimestamp, then moves the mark to now. Property holds the
 * attribute keys that the ad and duration reporters use.
 */
package com.dorlarex.pro.utils

import com.blankj.utilcode.util.LogUtils
import com.solvafen.wifl.StringFog
import com.umeng.analytics.MobclickAgent

import org.json.JSONException
import org.json.JSONObject

/**
 * 功能描述: 事件统计类型
 */
object UmStaticsUtils {

    val TAG = StringFog.a("", "")
    /**
     * Stays 0 until the first duration report or resetTimestamp, so a first report before either
     * measures from the epoch rather than from app start.
     */
    var lastTimestamp: Long = 0 // 上次计时的时间戳

    // 事件类型定义
    interface EventName {
        companion object {
            @JvmField
            val CLICK_EVENT = StringFog.a("", "")
            @JvmField
            val VIEW_EVENT = StringFog.a("", "")
            @JvmField
            val EXIT_EVENT = StringFog.a("", "")
            @JvmField
            val PAGE_EVENT = StringFog.a("", "")

            @JvmField
            val ERROR_EVENT = StringFog.a("", "")
            @JvmField
            val CUSTOM_EVENT = StringFog.a("", "")
            @JvmField
            val COMMON_LAUNCH = StringFog.a("", "")
            @JvmField
            val VANGUARD_OUT = StringFog.a("", "")
            @JvmField
            val VANGUARD_HIDE = StringFog.a("", "")
            @JvmField
            val VANGUARD_AD = StringFog.a("", "")
        }
    }

    // 事件属性定义
    interface Property {
        companion object {
            @JvmField
            val activity_state = StringFog.a("", "")
            @JvmField
            val activity_message = StringFog.a("", "")
            @JvmField
            val activity_deviceid = StringFog.a("", "")
            @JvmField
            val launch_time_difference =StringFog.a("", "")
            @JvmField
            val ad_sdk_show =StringFog.a("", "")
            @JvmField
            val ad_sdk_click =StringFog.a("", "")
            @JvmField
            val ad_sdk_load =StringFog.a("", "")
            @JvmField
            val ad_sdk_close =StringFog.a("", "")
            @JvmField
            val ad_sdk_request =StringFog.a("", "")
            @JvmField
            val ad_sdk_load_failed =StringFog.a("", "")
            @JvmField
            val ad_sdk_show_failed =StringFog.a("", "")
            @JvmField
            val ad_sdk_pos = StringFog.a("", "")
            @JvmField
            val ad_sdk_event = StringFog.a("", "")
            @JvmField
            val ad_sdk_message = StringFog.a("", "")
            @JvmField
            val ad_sdk_ecpm = StringFog.a("", "")
        }
    }
    /**
     * 上报广告数据
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun reportAdEvent(property: String, adPos:String, msg: String? = null, ecpm: String? = null) {
        // On Android, JSONObject.put with a null value removes the key, so a null msg or ecpm is
        // simply left out of the event.
        val properties = JSONObject().apply {
            put(Property.ad_sdk_pos, adPos)
            put(Property.ad_sdk_event, property)
            put(Property.ad_sdk_message, msg)
            put(Property.ad_sdk_ecpm, ecpm)
        }
        LogUtils.i(StringFog.a("", ""),StringFog.a("", "")+adPos+StringFog.a("", "")+property+StringFog.a("", "")+ecpm+StringFog.a("", "")+msg+StringFog.a("", ""))
        reportEventObject(StringFog.a("", ""),properties)
    }

    /**
     * 上报键值对参数,参数个数为奇数时只上报第一个参数
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun reportKeyValueEvent(vararg params: String) {
        val mutableList = params.toMutableList()
        val jsonObject = JSONObject()
        // With an odd count only the first argument is sent, under a fixed key, and the rest are
        // dropped. For example ("a","b","c") produces one entry holding "a". With an even count,
        // each pair becomes key and value.
        if (mutableList.size % 2 != 0) {
            jsonObject.put(StringFog.a("", ""), mutableList[0])
        } else {
            for (i in 0..mutableList.size-1 step 2){
                jsonObject.put(mutableList[i], mutableList[i + 1])
            }
        }
        reportEventObject(StringFog.a("", ""), jsonObject)
    }

    /**
     *  上报事件
     */
    @JvmStatic
    fun reportEventObject(eventName: String, jsonObject: JSONObject?) {
        // A null object sends the event with no attributes at all.
        if (jsonObject == null) {
            MobclickAgent.onEvent(ContextUtil.Instance.getInstance().context(), eventName)
        } else {
            MobclickAgent.onEventObject(ContextUtil.Instance.getInstance().context(), eventName, toMap(jsonObject))
        }
    }

    /**
     * 上报事件参数
     */
    @JvmStatic
    fun reportEventWithParams(eventName: String, vararg params: String) {
        LogUtils.dTag(StringFog.a("", ""), eventName + StringFog.a("", "") + params.toList())
        val mutableList = params.toMutableList()
        // Padding makes the count even, so the last unpaired key is still sent with a filler
        // value. For example ("k1","v1","k2") yields k1 and k2 entries.
        if (mutableList.size % 2 != 0) {
            mutableList.add("")
        }
        try {
            val jsonObject = JSONObject()
            for (i in 0..mutableList.size-1 step 2){
                jsonObject.put(mutableList[i], mutableList[i + 1])
            }
            reportEventObject(eventName, jsonObject)
        } catch (e: Exception) {}
    }

    /**
     * 处理过程时间统计上报
     */
    @JvmStatic
    fun reportProcessDuration(processName: String, message: String) {
        val properties = JSONObject().apply {
            put(Property.activity_state, processName)
            put(Property.activity_message, message)
            // The device id is read only after the agreement flag is set; otherwise a fixed
            // placeholder is sent in its place.
            put(Property.activity_deviceid, if (ConfigManager.isAgreementAccepted()) DeviceUtils.getAndroidId(ContextUtil.Instance.getInstance().context()) else StringFog.a("","") )
            // For example, if the previous report was at 10,000 ms and this one is at 12,500 ms,
            // the value is 2500.
            put(Property.launch_time_difference, System.currentTimeMillis() - lastTimestamp)
        }

        LogUtils.i(TAG,processName+""+message+StringFog.a("", "")+(System.currentTimeMillis() - lastTimestamp)+StringFog.a("", ""))
        // The mark moves only after the value is logged and stored, so each report measures the
        // gap since the previous one. The three clock reads can differ by a few milliseconds.
        lastTimestamp = System.currentTimeMillis()

        reportEventObject(StringFog.a("", ""), properties)
    }

    /**
     * 转换 JSONObject 为 Map
     */
    fun toMap(jsonObject: JSONObject): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // optString turns non-string values, such as the Long duration, into their text form,
        // because Umeng receives only strings here. A duplicate key cannot occur, since JSONObject
        // keys are unique.
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.optString(key)
            map[key] = value
        }
        return map
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun reportProcessDurationWithParams(processName: String, message: String, vararg params: String) {
        val properties = JSONObject().apply {
            put(Property.activity_state, processName)
            put(Property.activity_message, message)
            // Unlike reportProcessDuration, no device id is attached here.
            put(Property.launch_time_difference, System.currentTimeMillis() - lastTimestamp)
        }
        //其他参数(非设备相关,是要上报的)
        val mutableList = params.toMutableList()

        // an unpaired last key has no value and is not sent
        for (i in 0 until mutableList.size - 1 step 2) {
            // A caller key equal to one of the fixed property keys replaces that property's value.
            properties.put(mutableList[i],mutableList[i + 1])
        }

        LogUtils.i(TAG,processName+""+message+StringFog.a("", "")+(System.currentTimeMillis() - lastTimestamp)+StringFog.a("", ""))
        lastTimestamp = System.currentTimeMillis()

        reportEventObject(StringFog.a("", ""), properties)
    }

    /**
     * Starts a new duration measurement from now without sending any event.
     */
    fun resetTimestamp() {
        lastTimestamp = System.currentTimeMillis()
    }
}
