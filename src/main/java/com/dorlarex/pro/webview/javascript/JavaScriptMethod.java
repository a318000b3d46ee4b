/*
 * Supplies fixed script strings from StringFog.decode. wrapScript returns jsScript placed between
 * two such strings.
 */
package com.dorlarex.pro.webview.javascript;

import android.content.Context;

import com.solvafen.wifl.StringFog;

public class JavaScriptMethod {

    public static String getScriptHead() {
        return StringFog.decode("", "");
    }

    public static String getScriptTail() {
        return StringFog.decode("", "");
    }

    public static String getScriptInit() {
        return StringFog.decode("", "");
    }

    /**
     * 将传入的脚本拼接在前后两段固定字符串之间
     *
     * @param jsScript 传入的js脚本
     * @return 拼接后的字符串
     */
    public static String wrapScript(Context context, String jsScript) {
        // This is plain concatenation, so a null jsScript appears as the text null.
        return StringFog.decode("", "")
                + jsScript + StringFog.decode("", "");
    }

    public interface JS {
        String JS_FUNCTION_AD_VIEW_LISTENER = StringFog.decode("", "");
    }
}
