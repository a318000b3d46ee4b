package com.bytedance.android.utils

class FunnyQuote(val quote: String)

/**
 * The joke card's quotes; they ship with the app, so a quote loads at once and offline.
 */
object FunnyQuotesUtils {
    private val quotes = listOf(
        "闹钟响了三次，我也坚持了三次：一次都没起床。",
        "流量用完之前我是冲浪选手，用完之后我是岸上观众。",
        "手机电量百分之二十时我很淡定，百分之五时我开始相信奇迹。",
        "今天的计划很完美：先休息一下，然后继续休息。",
        "我不是在发呆，我是在给大脑做系统更新。",
        "说好只看一集，结果天亮了，剧也完结了。"
    )

    fun getRandomQuote(): FunnyQuote = FunnyQuote(quotes.random())
}
