/*
 * Holds two URL strings from StringFog and two type codes. TYPE_SECOND is defined as TYPE_FIRST,
 * so both equal 1.
 */
package com.dorlarex.pro.webview.javascript;

import com.solvafen.wifl.StringFog;

/**
 * webview 打开网页
 */
public class OpenWebViewType {
    public final static int TYPE_FIRST = 1;
    public final static int TYPE_SECOND = TYPE_FIRST;
    public final static String URL_FIRST = StringFog.decode("", "");
    public final static String URL_SECOND = StringFog.decode("", "");
}
