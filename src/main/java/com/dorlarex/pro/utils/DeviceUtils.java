package com.dorlarex.pro.utils;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.solvafen.wifl.StringFog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtils
{
    public static final int NET_TYPE_WIFI = 1;
    public static final int NET_TYPE_MOBILE = 2;
    public static final int NET_TYPE_ETHERNET = 3;
    public static final int NET_TYPE_BLUETOOTH = 4;
    public static final int NET_TYPE_VPN = 5;
    public static final int NET_TYPE_OTHER = 6;

    public static String macAddress;
    public static String userAgent;
    public static int statusBarHeight = -1;
    public static String cachedValue;

    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        if (context != null) {
            try {
                ConnectivityManager connMgr = (ConnectivityManager) context.getApplicationContext().getSystemService(StringFog.a("", ""));
                if (null != connMgr) {
                    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                    if (null != networkInfo && networkInfo.isConnected()) {
                        result = true;
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    public static boolean isMockLocationEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), StringFog.a("", ""), 0) != 0;
    }

    public static boolean isAdbEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), StringFog.a("", ""), 0) != 0;
    }

    public static boolean isWifiConnected(Context context) {
        boolean result = false;
        if (context != null) {
            try {
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(StringFog.a("", ""));
                if (connMgr != null) {
                    NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
                    if (null != activeNetworkInfo && activeNetworkInfo.isConnected()) {
                        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            result = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static void setViewHeightToStatusBar(Context context, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int statusBarHeight = getStatusBarHeight(context);
        if (null != layoutParams) {
            layoutParams.height = statusBarHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    public static boolean hasActiveNetwork(Context context) {
        try {

            @SuppressLint("MissingPermission") ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFog.a("", ""));
            if (connectivityManager == null) {
                LogUtils.i(StringFog.a("", ""), StringFog.a("", ""));
                return false;
            }
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getState() == NetworkInfo.State.CONNECTED
            ) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.i(StringFog.a("", ""), StringFog.a("", ""));
        return false;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringFog.a("", ""));
        clipboard.setText(text);
    }


    public static String androidId;

    public static String getAndroidId(Context context) {

        if (!ConfigManager.isAgreementAccepted()){
            return StringFog.a("", "");
        }
        if (androidId != null) {
            LogUtils.i(StringFog.a("", "") + androidId);
            return androidId;
        }
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(
                    context.getContentResolver(), StringFog.a("", ""));
            LogUtils.i(StringFog.a("", "") + id);
        }

        androidId = id;
        return id;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static CharSequence getClipboardText(Context context) {
        CharSequence result = null;
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringFog.a("", ""));
            result = clipboard.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getCountryCode(Context context) {
        String subscriberCountry = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.a("", ""));
            if (telephonyManager != null) {
                subscriberCountry = telephonyManager.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable e) {
        }
        if (subscriberCountry == null || subscriberCountry.equals("")) {
            subscriberCountry = Locale.getDefault().getCountry().toLowerCase();
        }
        return subscriberCountry;
    }

    public static String getTimeZoneName() {
        try {
            TimeZone tz = TimeZone.getDefault();
            return tz.getDisplayName(false, TimeZone.SHORT);
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getTimeZoneId() {
        TimeZone t = TimeZone.getDefault();
        return t.getID();
    }


    public static String getBrand() {
        return Build.BRAND;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(StringFog.a("", ""));
        @SuppressWarnings("deprecation")
        int width = windowManager.getDefaultDisplay().getWidth();
        return width;
    }

    public static String getScreenResolution(Context context) {

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringFog.a("", ""));
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width
                + StringFog.a("", "") + height;

    }

    public static String imei;

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei(Context context) {

        String devID = "";

        if (imei != null) {
            LogUtils.i(StringFog.a("", "") + imei);
            return imei;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogUtils.i(StringFog.a("", ""));
        } else {
            if (ContextCompat.checkSelfPermission(context, StringFog.a("", "")) != PackageManager.PERMISSION_GRANTED) {
                LogUtils.i(StringFog.a("", ""));
                devID = null;
            } else {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringFog.a("", ""));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    devID = tm.getImei();
                } else {
                    devID = tm.getDeviceId();
                }

                if (devID == null) {
                    devID = "";
                    LogUtils.i(StringFog.a("", ""));
                } else {
                    LogUtils.i(StringFog.a("", "") + devID);
                }
            }
        }
        imei = devID;
        return imei;
    }


    public static String getLocaleString(Context context) {
        Locale l = Locale.getDefault();
        String subscriberCountry = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.a("", ""));
            if (telephonyManager != null) {
                subscriberCountry = telephonyManager.getSimCountryIso();
                if (subscriberCountry != null && !subscriberCountry.equals("")) {
                    subscriberCountry = String.format(
                            StringFog.a("", ""),
                            l.getLanguage().toLowerCase(), subscriberCountry.toLowerCase());
                }
            }
        } catch (Throwable e) {
        }
        if (subscriberCountry == null || subscriberCountry.equals("")) {
            subscriberCountry = String.format(
                    StringFog.a("", ""),
                    l.getLanguage().toLowerCase(), l.getCountry().toLowerCase());
        }
        if (subscriberCountry == null) {
            subscriberCountry = StringFog.a("", "");
        }
        return subscriberCountry;
    }


    public static String getMacAddress(Context context) {
        if (macAddress != null) {
            return macAddress;
        }
        String mac = getMacAddressFromInterface();
        if (mac != null) {
            macAddress = mac;
        }
        return macAddress;
    }

    // Runs a command and returns its first output line, trimmed
    public static String readFirstLineFromProcess() {
        Process process;
        String line = null;
        try {
            process = Runtime.getRuntime().exec(StringFog.a("", ""));
            InputStream inputStream = process.getInputStream();
            InputStreamReader isr = new InputStreamReader(inputStream);
            LineNumberReader input = new LineNumberReader(isr);
            String tline = input.readLine();
            if (tline != null) {
                line = tline.trim();
            }
            input.close();
            process.destroy();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return line;
    }

    public static String getWifiMacAddress(Context context) {
        if (context == null) {
            return "";
        }

        WifiManager wm = (WifiManager) context.getApplicationContext()
                .getSystemService(StringFog.a("", ""));

        WifiInfo wi = null;
        try {
            wi = wm.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == wi) {
            return null;
        }
        String mac = wi.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    public static String getMacAddressFromInterface() {
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while (nis.hasMoreElements()) {
                NetworkInterface ni = nis.nextElement();
                if (null == ni) {
                    return "";
                }
                if (ni.getName().equalsIgnoreCase(StringFog.a("", ""))) {
                    byte[] mac = ni.getHardwareAddress();
                    if (null != mac) {
                        StringBuilder sb = new StringBuilder();
                        for (byte b : mac) {
                            sb.append(String.format(StringFog.a("", ""), b));
                        }
                        if (!TextUtils.isEmpty(sb)) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        return sb.toString();
                    } else {
                        return "";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static int getResourceDimension(Context context) {
        int result = 0;
        if (context.getResources().getIdentifier(StringFog.a("", ""), StringFog.a("", ""), StringFog.a("", "")) != 0) {
            int resourceId = context.getResources().getIdentifier(StringFog.a("", ""), StringFog.a("", ""), StringFog.a("", ""));
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public static String getNetworkType(Context context) {

        String netType = "";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFog.a("", ""));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return netType;
            }
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = StringFog.a("", "");
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int nSubType = networkInfo.getSubtype();
                switch (nSubType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        netType = StringFog.a("", "");
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        netType = StringFog.a("", "");
                        break;
                    default:
                        netType = StringFog.a("", "");
                        break;
                }
            } else {
                netType = StringFog.a("", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netType;
    }

    public static String getSimOperator(Context context) {
        String simOperator = StringFog.a("", "");
        try {
            if (context != null) {
                TelephonyManager t = (TelephonyManager) context.getSystemService(StringFog.a("", ""));
                simOperator = t.getSimOperator();
            }
        } catch (Throwable e) {
        }
        return simOperator;
    }


    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        Class<?> c = null;
        Object instance = null;
        Field field = null;
        int resourceId = 0;
        try {
            c = Class.forName(StringFog.a("", ""));
            instance = c.newInstance();
            field = c.getField(StringFog.a("", ""));
            resourceId = Integer.parseInt(field.get(instance).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }


    public static String getModel() {
        return Build.MODEL;
    }


    public static String getPropertyWithDefault(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName(StringFog.a("", ""));
            Method get = c.getMethod(StringFog.a("", ""), String.class, String.class);
            value = (String) (get.invoke(c, key, defaultValue));
        } catch (Exception e) {
        }
        return value;
    }

    public static String getUserAgent(Context context) {
        if (TextUtils.isEmpty(userAgent) && Looper.getMainLooper() == Looper.myLooper()) {
            try {
                userAgent = new WebView(context).getSettings().getUserAgentString();
            } catch (Exception e) {
                e.printStackTrace();
            }  
        }
        return userAgent;  
    }

    public static String getSystemProperty() {
        return System.getProperty(StringFog.a("", ""));
    }

    public static Boolean isDeveloperOptionsEnabled(Context context) {
        int enabled = -1;
        try {
            enabled = Settings.Global.getInt(context.getContentResolver(),
                    StringFog.a("", ""));
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();  
        }  
        return enabled == 1;  
    }
}
