/*
 * Groups event-name strings into three nested objects, one for each kind of event: basic, product
 * and ad. Each name is a read-only String property. Its value is computed once, when its nested
 * object is first accessed, and kept for the life of the process. BasicEvent and AdEvent hold nine
 * names each, and ProductEvent holds thirteen. Nothing in this file changes any of these values
 * after that first access.
 */
package com.dorlarex.pro.thinkevent

import com.solvafen.wifl.StringFog

object EventNameConst {
    /**
     * Each name is a separate val, so the set is fixed at compile time. No list or lookup here
     * gathers the names together.
     */
    object BasicEvent {
        val basicEventName1: String = StringFog.a("", "")
        val basicEventName2: String =
            StringFog.a(
                "",
                ""
            )
        val basicEventName3: String =
            StringFog.a("", "")
        val basicEventName4: String =
            StringFog.a("", "")
        val basicEventName5: String =
            StringFog.a("", "")
        val basicEventName6: String =
            StringFog.a("", "")
        val basicEventName7: String =
            StringFog.a("", "")
        val basicEventName8: String =
            StringFog.a("", "")
        val basicEventName9: String = StringFog.a("", "")

    }
    /**
     * Holds thirteen product event names. They are initialized apart from BasicEvent and AdEvent,
     * because each nested object loads on its own first access.
     */
    object ProductEvent {
        val productEventName1: String =
            StringFog.a("", "")
        val productEventName2: String =
            StringFog.a("", "")
        val productEventName3: String =
            StringFog.a("", "")
        val productEventName4: String =
            StringFog.a("", "")
        val productEventName5: String =
            StringFog.a("", "")
        val productEventName6: String =
            StringFog.a("", "")
        val productEventName7: String =
            StringFog.a("", "")
        val productEventName8: String =
            StringFog.a("", "")
        val productEventName9: String =
            StringFog.a("", "")
        val productEventName10: String =
            StringFog.a("", "")
        val productEventName11: String =
            StringFog.a("", "")
        val productEventName12: String =
            StringFog.a("", "")
        val productEventName13: String =
            StringFog.a("", "")
    }

    /**
     * Holds nine ad event names. They are plain Strings, so any of them fits the eventName
     * parameter of the ThinkEventUtils ad reporting methods.
     */
    object AdEvent {
        val adEventName1: String =
            StringFog.a("", "")
        val adEventName2: String =
            StringFog.a("", "")

        val adEventName3: String =
            StringFog.a("", "")
        val adEventName4: String =
            StringFog.a("", "")
        val adEventName5: String =
            StringFog.a("", "")
        val adEventName6: String =
            StringFog.a("", "")
        val adEventName7: String =
            StringFog.a("", "")
        val adEventName8: String =
            StringFog.a("", "")
        val adEventName9: String =
            StringFog.a("", "")
    }
}
