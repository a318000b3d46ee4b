/*
 * Holds nine public string constants, each computed by a StringFog.decrypt call when the class is
 * first initialized, after which every read returns that same String.
 */
package com.dorlarex.pro.constants;

import com.solvafen.wifl.StringFog;

public final class DataConstants {

    /**
     * These fields are set by a method call, so they are not compile-time constants and are not
     * inlined into callers; the first read of any one of them runs the initializer for all nine.
     */
    public static final String dataEntryKey = StringFog.decrypt("", "");
    public static final String dataValueKey = StringFog.decrypt("", "");
    public static final String dataStatusKey = StringFog.decrypt("", "");
    public static final String dataTimestampKey = StringFog.decrypt("", "");
    public static final String dataSizeKey = StringFog.decrypt("", "");
    public static final String dataTypeKey = StringFog.decrypt("", "");
    public static final String dataIdKey = StringFog.decrypt("", "");
    public static final String dataSourceKey = StringFog.decrypt("", "");
    public static final String dataLabelKey = StringFog.decrypt("", "");
}
