// Stand-in for com.alibaba.internal.wallpaper.WallpaperHelper, an outside library no registry serves.
// MainHomeActivity asks d(ctx) whether the app's wallpaper is set (then it tracks an event); this build has none.
package com.alibaba.internal.wallpaper;

import android.content.Context;

public class WallpaperHelper {

    public static boolean d(Context context) {
        return false;
    }
}
