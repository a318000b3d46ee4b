/*
 * Holds ten public string constants, each computed by a StringFog.decrypt call during class
 * initialization and then shared by every reader.
 */
package com.dorlarex.pro.constants;

import com.solvafen.wifl.StringFog;

public final class SPConstants {

    /**
     * Being set by a method call rather than a literal, these values are not inlined into callers;
     * the first access to any field initializes all ten together, in declaration order.
     */
    public static final String spPrefsName = StringFog.decrypt("", "");
    public static final String spUserKey = StringFog.decrypt("", "");
    public static final String spTokenKey = StringFog.decrypt("", "");
    public static final String spFlagKey = StringFog.decrypt("", "");
    public static final String spSettingKey = StringFog.decrypt("", "");
    public static final String spCountKey = StringFog.decrypt("", "");
    public static final String spTimeKey = StringFog.decrypt("", "");
    public static final String spLanguageKey = StringFog.decrypt("", "");
    public static final String spThemeKey = StringFog.decrypt("", "");
    public static final String spVersionKey = StringFog.decrypt("", "");
}
