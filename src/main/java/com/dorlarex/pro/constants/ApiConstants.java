/*
 * Two public string constants, each set once by StringFog.decrypt when the class initializes.
 */
package com.dorlarex.pro.constants;

import com.solvafen.wifl.StringFog;

public final class ApiConstants {

    public static final String apiBaseUrl = StringFog.decrypt("", "");
    public static final String apiToken = StringFog.decrypt("", "");
}
