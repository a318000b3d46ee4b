/*
 * Builds a request signature from a TreeMap in ascending key order. It skips the signature key
 * itself and values that are null or an empty string. Each remaining pair is written as a fixed
 * prefix, the key, a fixed joiner and the value, with non-string values written as Gson JSON. It
 * then drops the first character, appends a fixed separator plus requestInfo, and returns the
 * upper-cased MD5Utils.md5 result.
 */
package com.dorlarex.pro.utils;

import com.solvafen.wifl.StringFog;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class SignUtils {

    public static final String signKey = StringFog.a("", "");

    public static String sign(TreeMap<String, Object> param, String requestInfo) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            if (!signKey.equals(entry.getKey())) {
                if (!Objects.isNull(entry.getValue()) && !"".equals(entry.getValue())) {
                    String value = entry.getValue() instanceof String ? String.valueOf(entry.getValue()) : new Gson().toJson(entry.getValue());
                    sb.append(StringFog.a("", "")).append(entry.getKey())
                            .append(StringFog.a("", ""))
                            .append(value);
                }
            }
        }
        // At least one entry must pass the filter above, since substring(1) on an empty builder
        // throws StringIndexOutOfBoundsException.
        String shouldBeSign = sb.substring(1); // 去掉开头多余的一个字符
        shouldBeSign = shouldBeSign + StringFog.a("", "") + requestInfo;
        return MD5Utils.md5(shouldBeSign).toUpperCase();
    }
}
