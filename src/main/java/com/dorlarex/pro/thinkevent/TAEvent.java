/*
 * Declares eleven public static final event-name strings, each computed once during class
 * initialization by a StringFog.a call.
 */
package com.dorlarex.pro.thinkevent;

import com.solvafen.wifl.StringFog;

public class TAEvent {

    /**
     * Each value comes from a method call, so none is a compile-time constant and none can be a
     * switch case label.
     */
    public final static String eventNameA = StringFog.a("", "");
    public final static String eventNameB = StringFog.a("", "");
    public final static String eventNameC = StringFog.a("", "");
    public final static String eventNameD = StringFog.a("", "");
    public final static String eventNameE = StringFog.a("", "");
    public final static String eventNameF = StringFog.a("", "");
    public final static String eventNameG = StringFog.a("", "");
    public final static String eventNameH = StringFog.a("", "");
    public final static String eventNameI = StringFog.a("", "");
    public final static String eventNameJ = StringFog.a("", "");
    public final static String eventNameK = StringFog.a("", "");

}
