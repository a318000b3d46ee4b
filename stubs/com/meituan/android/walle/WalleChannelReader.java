// Stand-in for Walle's channel reader (not served). No channel is written into this build,
// so it answers none and the app takes its default channel.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    /** The channel written into the installed package, or defaultChannel when there is none. */
    public static String d(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
