/*
 * Returns the default display's full real size in pixels, as height or width, by asking the
 * WindowManager from the application context to fill a Point with getRealSize; areas used by
 * system bars are included.
 */
package com.dorlarex.pro.utils;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.dorlarex.pro.App;
import com.solvafen.wifl.StringFog;

public class ScreenUtils {
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) App.appContext.getSystemService(StringFog.a("", ""));
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) App.appContext.getSystemService(StringFog.a("", ""));
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.x;
    }
}
