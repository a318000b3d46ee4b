/*
 * Wraps the TDAnalytics SDK so that events reported before setup are kept instead of sent. init
 * builds a TDConfig, starts a background clock calibration against an HTTP server's Date header,
 * initializes the SDK and then sets the initialized flag. Until that flag is true, trackEvent only
 * appends to pendingEvents. setUserAttribution logs the user in, drains that queue through
 * flushPending, then sends one attribution event and stores the same properties as user
 * attributes. The ad helpers each build a JSONObject of ad details and pass it to trackEvent,
 * which tracks and flushes at once when initialized.
 */
package com.dorlarex.pro.thinkevent

import android.content.Context
import android.os.Build
import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig
import com.dorlarex.pro.App
import com.dorlarex.pro.R
import com.dorlarex.pro.helper.AdCodeHelper
import com.dorlarex.pro.utils.CommonUtils
import com.solvafen.wifl.StringFog
import com.tracking.connect.vo.response.AttributionAccurateResponse
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone
import kotlin.Pair
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

object ThinkEventUtils {

    /**
     * Becomes true only at the end of a successful init and is never reset in this file.
     * trackEvent reads it to choose between queueing and sending, and init reads it to skip repeat
     * calls.
     */
    var initialized = false

    val presetValue = StringFog.a("", "")

    // 初始化完成前暂存的事件队列
    val pendingEvents = ArrayDeque<Pair<String, JSONObject?>>()

    /**
     * 通过网络获取精准时间
     */
    @JvmStatic
    fun syncServerTime() {
        // Any IOException, including a malformed URL or a failed connect, is printed and
        // swallowed, so the SDK keeps its local clock.
        try {
            val targetUrl =
                StringFog.a(
                    "",
                    ""
                )
            val url = URL(targetUrl)

            // connect() and responseCode block on the network, which is why init runs this method
            // off the calling thread.
            val connection = (url.openConnection()) as HttpURLConnection
            // connection.date is the Date header in milliseconds since the epoch, or 0 when the
            // header is absent. Calibration happens only for an HTTP 200 with a nonzero date; a
            // 304 or a missing header leaves the time uncalibrated.
            connection.connect()

            // 获取服务器发送响应的 Date 头
            if (connection.responseCode == HttpURLConnection.HTTP_OK && connection.date != 0L) {
                // 将本地计时器同步到这个网络时间
                TDAnalytics.calibrateTime(connection.date)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    /**
     * Until this finishes, trackEvent queues every event instead of sending it.
     */
    fun init(context: Context) {
        if (initialized) return
        //时间同步
        Dispatchers.Default.dispatch(Dispatchers.IO, Runnable {
            syncServerTime()
        })
        val config = TDConfig.getInstance(
            context,
            StringFog.a("", ""),
            StringFog.a(
                "",
                ""
            )
        )
        // 设置时区
        config.setDefaultTimeZone(TimeZone.getTimeZone(StringFog.a("", "")))
        // The flag is set only after TDAnalytics.init returns, so an exception there leaves it
        // false and later events keep queueing. init does not call flushPending, so queued events
        // wait for setUserAttribution.
        TDAnalytics.init(config)
        initialized = true
    }

    /**
     * Replays queued events through trackEvent in the order they were added, then empties the
     * queue. With an empty queue it does nothing.
     */
    fun flushPending() {
        for ((name, props) in pendingEvents) {
            trackEvent(name, props)
        }
        pendingEvents.clear()
    }

    /**
     * Before init, the event and its properties are queued as given, even when they are null or
     * empty.
     */
    fun trackEvent(event: String, jsonObject: JSONObject?) {
        if (!initialized) {
            // 在初始化完成前，把事件放到队列
            pendingEvents.add(event to jsonObject)
            return
        }

        // A null or property-less object is sent as a bare event. For example, a JSONObject() with
        // length 0 goes to track(event).
        if (jsonObject != null && jsonObject.length() > 0) {
            TDAnalytics.track(event, jsonObject)
        } else {
            TDAnalytics.track(event)
        }
        // Flushing after every event hands it to the SDK's upload right away instead of waiting
        // for a batch.
        TDAnalytics.flush()
    }

    /**
     * login runs before flushPending, so the queued events replayed here are recorded after the
     * account id is set.
     */
    fun setUserAttribution(dto : AttributionAccurateResponse) {
        // 登录用户账号
        TDAnalytics.login(dto.appUserId)
        // 自动采集事件类型的位组合
        TDAnalytics.enableAutoTrack(51)
        flushPending()
        val properties = JSONObject()
        properties.put(
            StringFog.a("", ""), when (dto.type) {
                // type 0 selects the first string. Every other type, negatives included, selects
                // the second.
                0 ->
                    StringFog.a(
                        "",
                        ""
                    )

                else ->
                    StringFog.a("", "")
            }
        )
        // App 名称
        properties.put(
            StringFog.a(
                "",
                ""
            ), App.appContext.getString(R.string.app_name)
        )
        properties.put(
            StringFog.a(
                "",
                ""
            ), dto.appUserId
        )
        // 广告平台
        properties.put(StringFog.a("", ""), dto.advertPlatform)
        //渠道
        properties.put(StringFog.a("", ""), CommonUtils.getChannel())
        // 广告组
        properties.put(StringFog.a("", ""), dto.advertGroup)
        // 广告账号
        properties.put(StringFog.a("", ""), dto.advertAccount)
        //广告计划
        properties.put(StringFog.a("", ""), dto.advertPlan)
        //归因的转化类型
        properties.put(StringFog.a("", ""), dto.conversionMode)
        // 设备制造商
        properties.put(StringFog.a("", ""), Build.MANUFACTURER)
        properties.put(
            StringFog.a("", ""), dto.group
        )
        // appUserId is stored under this key as well as under the one above, so both properties
        // carry the same value.
        properties.put(StringFog.a("", ""),dto.appUserId)
        // App.attributionRetry picks between two string values at the moment this method runs.
        properties.put(StringFog.a("", ""),
            if (App.attributionRetry) StringFog.a("", "") else StringFog.a("", "")
        )
        // The same properties object is sent as the attribution event and then written as user
        // attributes with userSet, which overwrites earlier values for those keys.
        trackEvent(StringFog.a("", ""),properties)

        //---用户属性配置---
        TDAnalytics.userSet(properties)
    }

    /**
     * 上报广告事件（简单版本）
     */
    fun trackAdSimple(eventName: String, codeId: String?, adType: AdType) {
        // 上报自定义事件
        val properties = JSONObject()
        // If any put throws, the exception is printed and the event is still sent with the keys
        // added before the failure.
        try {
            properties.put(StringFog.a("", ""), codeId)
            properties.put(StringFog.a("", ""), adType.name)
            properties.put(
                StringFog.a(
                    "",
                    ""
                ), AdCodeHelper.adSource
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        trackEvent(eventName, properties)
    }

    fun trackAdWithScene(
        eventName: String, codeId: String?, adType: AdType, scene: String?
    ) {
        // 上报自定义事件
        val properties = JSONObject()
        // Follows the same contract as trackAdSimple, with the scene added between the ad type and
        // the ad source.
        try {
            properties.put(StringFog.a("", ""), codeId)
            properties.put(StringFog.a("", ""), adType.name)
            properties.put(StringFog.a("", ""), scene)
            properties.put(
                StringFog.a(
                    "",
                    ""
                ), AdCodeHelper.adSource
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        trackEvent(eventName, properties)
    }

    /**
     * 上报广告收益（扩展版本）
     */
    fun trackAdRevenue(
        eventName: String,
        codeId: String?,
        adType: AdType,
        ecpm: String?,
        network: String?,
        slotId: String?,
        requestId: String?,
        scene: String?
    ) {
        val properties = JSONObject()
        // Extends the base ad keys with revenue fields. ecpm is put as a String, not a number, so
        // it arrives exactly as the caller formatted it.
        try {
            // 基础信息
            properties.put(StringFog.a("", ""), codeId)
            properties.put(StringFog.a("", ""), adType.name)
            // 收益信息
            properties.put(StringFog.a("", ""), ecpm)
            properties.put(StringFog.a("", ""), network)
            properties.put(StringFog.a("", ""), slotId)
            properties.put(StringFog.a("", ""), requestId)
            properties.put(StringFog.a("", ""), scene)
            properties.put(
                StringFog.a(
                    "",
                    ""
                ), AdCodeHelper.adSource
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        trackEvent(eventName, properties)
    }

    /**
     * 上报激励视频是否有效
     */
    fun trackAdRewardResult(
        eventName: String,
        codeId: String?,
        adType: AdType,
        ecpm: String?,
        network: String?,
        slotId: String?,
        requestId: String?,
        isRewardValid: Boolean,
        scene: String?
    ) {
        val properties = JSONObject()
        try {
            // 基础信息
            properties.put(StringFog.a("", ""), codeId)
            properties.put(StringFog.a("", ""), adType.name)
            // 收益信息
            properties.put(StringFog.a("", ""), ecpm)
            properties.put(StringFog.a("", ""), network)
            properties.put(StringFog.a("", ""), slotId)
            properties.put(StringFog.a("", ""), requestId)
            // isRewardValid goes in as a JSON boolean, unlike the String fields around it.
            properties.put(
                StringFog.a(
                    "",
                    ""
                ), isRewardValid
            )
            properties.put(StringFog.a("", ""), scene)
            properties.put(
                StringFog.a(
                    "",
                    ""
                ), AdCodeHelper.adSource
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        trackEvent(eventName, properties)
    }

    /**
     * 上报广告错误
     */
    fun trackAdError(
        eventName: String,
        codeId: String?,
        codeDesc: String?,
        adType: AdType,
        errorMsg: String?,
        errorCode: Int
    ) {
        // 上报自定义事件
        val properties = JSONObject()
        try {
            properties.put(StringFog.a("", ""), codeId)
            properties.put(StringFog.a("", ""), adType.name)
            properties.put(StringFog.a("", ""), codeDesc)
            properties.put(StringFog.a("", ""), errorMsg)
            // errorCode goes in as an int, so it stays numeric in the event properties.
            properties.put(StringFog.a("", ""), errorCode)
            properties.put(
                StringFog.a(
                    "",
                    ""
                ), AdCodeHelper.adSource
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        trackEvent(eventName, properties)
    }

    /**
     * 累加用户属性
     *
     * @param jsonObject  用户属性
     */
    fun addUserProperties(jsonObject: JSONObject?) {
        // Null or empty input is dropped with no SDK call. Otherwise the values are added to the
        // user's existing properties through userAdd and flushed at once.
        if (jsonObject != null && jsonObject.length() > 0) {
            // 累加
            TDAnalytics.userAdd(jsonObject)
            TDAnalytics.flush()
        }
    }
}
