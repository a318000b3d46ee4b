/*
 * Static Android helpers read the app's label, icon and version data from PackageManager, resolve
 * string resources through App.appContext, format durations, test network validation and calendar
 * day, and estimate server time. The time helpers share two static fields: syncServerTime records
 * a server time with the elapsed-realtime reading taken beside it, and currentServerTime adds the
 * time elapsed since, so before any sync it tracks the device clock from class load.
 */
package com.dorlarex.pro.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import androidx.annotation.StringRes;

import com.dorlarex.pro.App;
import com.solvafen.wifl.StringFog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

public class AppUtils {


    /**
     * get app name
     */
    public static synchronized String getAppName(Context context) {
        // The label is resolved through its resource id; a label given as a literal has labelRes
        // 0, so the lookup throws and, like any failure, is printed and null is returned.
        try {
            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * get app image icon
     */
    public static synchronized Bitmap getAppIcon(Context context) {
        PackageManager pm = null;
        ApplicationInfo ai = null;
        try {
            pm = context.getApplicationContext()
                    .getPackageManager();
            ai = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
        }
        final Drawable appIcon = pm
                .getApplicationIcon(ai);
        if (appIcon instanceof BitmapDrawable) {
            return ((BitmapDrawable) appIcon).getBitmap();
        }
        // adaptive and vector icons are drawn into a bitmap of their own size
        Bitmap iconBmp = Bitmap.createBitmap(appIcon.getIntrinsicWidth(), appIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(iconBmp);
        // Bounds must be set before draw, since a drawable draws into its bounds and these start
        // empty; here they cover the whole bitmap.
        appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        appIcon.draw(canvas);
        return iconBmp;
    }

    public static String getString(@StringRes int resId) {
        return getFormattedString(resId);
    }

    public static String getFormattedString(@StringRes int resId, Object... args) {
        String text;
        // Without arguments the resource text comes back unformatted, so a literal % in it is left
        // alone rather than parsed as a format specifier.
        if (args.length > 0) {
            text = App.appContext.getString(resId, args);
        } else {
            text = App.appContext.getString(resId);
        }
        return text;
    }

    public static String formatDuration(long durationMs) {

        // Sub-second remainders are dropped and hours do not wrap at 24; e.g. 3,725,000 ms gives
        // 3725 s, so 1 h 2 min 5 s and the three-value pattern, while 125,000 ms gives 0 h 2 min 5
        // s and the two-value pattern.
        int totalSeconds = (int) (durationMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(StringFog.a("", ""), hours, minutes, seconds);
        } else {
            return String.format(StringFog.a("", ""), minutes, seconds);
        }
    }

    /**
     * get app versionCode
     */
    public static synchronized int getVersionCode(Context context) {
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pinfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * get versionName
     */
    public static synchronized String getVersionName(Context context) {
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pinfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static synchronized String getAppPackageName(Context context) {
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pinfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static synchronized void startActivity(Context ctx, Class<?> cls) {
        Intent intent = new Intent(ctx, cls);
        ctx.startActivity(intent);
    }

    public static synchronized boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connMgr = (ConnectivityManager) ctx
                .getSystemService(StringFog.a("", ""));
        NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(connMgr.getActiveNetwork());
        return capabilities != null ? capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) : false;
    }

    public static boolean isSameDay(long timeInMillis) {
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }


    /**
     * Until a sync succeeds, these hold the device wall clock and elapsed clock read together at
     * class load.
     */
    public static long serverBaseTime = System.currentTimeMillis();
    public static long elapsedBaseTime = SystemClock.elapsedRealtime();

    // Takes the server time from the response's Date header
    public static void syncServerTime() {
        try {
            URL url = new URL(StringFog.a("", ""));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.connect();
            // getDate yields 0 when the response carries no Date header, and that value is stored
            // as the base.
            serverBaseTime = conn.getDate();
            // Taken right after the date is read so both bases describe the same instant; an
            // IOException from connect leaves both unchanged.
            elapsedBaseTime = SystemClock.elapsedRealtime();
            conn.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void syncServerTimeAsync() {
        // The network call runs on a new thread because Android forbids network I/O on the main
        // thread.
        new Thread(() -> {
            syncServerTime();}).start();
    }

    public static long currentServerTime() {
        // elapsedRealtime is monotonic, so user clock changes do not shift the result; e.g. base
        // 1,000,000 synced at elapsed 50,000 and read at elapsed 53,000 gives 1,003,000.
        return serverBaseTime + (SystemClock.elapsedRealtime() - elapsedBaseTime);
    }


}
