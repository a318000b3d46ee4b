/*
 * Wraps WifiManager for scanning, turning WiFi on and off, joining a WPA network by password, and
 * reading the current SSID, IP, RSSI and bandwidth level. A single broadcast receiver, registered
 * through registerReceiver, turns WiFi on/off, connection and location provider broadcasts into
 * calls on three optional listeners. The single instance from getInstance holds the application
 * context, the listeners and the last connected SSID. A screen that sets a listener replaces any
 * earlier one.
 */
package com.dorlarex.pro.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.dorlarex.pro.App;

import java.util.ArrayList;
import java.util.List;

/**
 * WiFi 管理：扫描、开关、密码连接、当前连接信息，以及 WiFi 开关 / 连接 / 定位开关的监听
 */
@SuppressLint("MissingPermission")
public class SpeedWifiManagerUtil {

    public static SpeedWifiManagerUtil instance;

    private static final String UNKNOWN_SSID = "<unknown ssid>";

    public final WifiManager mWifiManager;
    /**
     * The application context, so the singleton and its receiver do not keep an activity alive.
     */
    private final Context context;

    /**
     * Each slot holds one listener. While a slot is null, its broadcasts are ignored.
     */
    private WifiStateListener wifiStateListener;
    private ConnectListener connectListener;
    private GpsStateListener gpsStateListener;
    /**
     * Tracks registration so that register and unregister can each be called repeatedly.
     * Context.unregisterReceiver throws for a receiver that is not registered.
     */
    private boolean receiverRegistered;
    /** 最近一次连上的 WiFi 名称，断开时告诉监听者 */
    private String connectedSsid = "";

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                // Only the final ENABLED and DISABLED states reach the listener. ENABLING,
                // DISABLING and UNKNOWN are dropped.
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                if (wifiStateListener == null) {
                    return;
                }
                if (state == WifiManager.WIFI_STATE_ENABLED) {
                    wifiStateListener.onOpen();
                } else if (state == WifiManager.WIFI_STATE_DISABLED) {
                    wifiStateListener.onClose();
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // With no connect listener, the event is dropped before connectedSsid is updated,
                // so the stored name only follows connections seen while a listener is set.
                if (info == null || connectListener == null) {
                    return;
                }
                // Intermediate states such as CONNECTING are ignored. Only a full connection or a
                // DISCONNECTED state is reported.
                if (info.isConnected()) {
                    // The name is read from WifiManager when the broadcast arrives, so a later
                    // disconnect can report it.
                    connectedSsid = getSsid();
                    connectListener.onConnect();
                } else if (info.getState() == NetworkInfo.State.DISCONNECTED) {
                    connectListener.onFailed(connectedSsid);
                }
            } else if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
                if (gpsStateListener != null) {
                    gpsStateListener.onGpsStateChanged();
                }
            }
        }
    };

    /**
     * Lazy creation under a lock. The instance is built from App.appContext, so that must be set
     * before the first call.
     */
    public static synchronized SpeedWifiManagerUtil getInstance() {
        if (instance == null) {
            instance = new SpeedWifiManagerUtil(App.appContext);
        }
        return instance;
    }

    private SpeedWifiManagerUtil(Context context) {
        this.context = context.getApplicationContext();
        mWifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public WifiManager getWifiManager() {
        return mWifiManager;
    }

    public boolean startScan() {
        return mWifiManager.startScan();
    }

    public List<ScanResult> getScanResults() {
        List<ScanResult> results = mWifiManager.getScanResults();
        // A null result from the system becomes a new empty list, so callers can iterate without a
        // null check.
        return results == null ? new ArrayList<>() : results;
    }

    public void setWifiEnabled(boolean enabled) {
        mWifiManager.setWifiEnabled(enabled);
    }

    /**
     * 用密码连接指定的 WiFi（WPA/WPA2）
     */
    public boolean connect(String ssid, String password) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects the SSID and key wrapped in double quotes. For example, Home
        // becomes "Home".
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"" + password + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        int networkId = mWifiManager.addNetwork(config);
        // addNetwork returns -1 when the system rejects the configuration.
        if (networkId == -1) {
            return false;
        }
        // With true, enableNetwork also disables the other saved networks so that this one is
        // chosen, and reconnect then starts the attempt. The result only says the network was
        // enabled. Whether the connection succeeded arrives later through the network state
        // broadcast.
        boolean enabled = mWifiManager.enableNetwork(networkId, true);
        mWifiManager.reconnect();
        return enabled;
    }

    /**
     * 当前连接的 WiFi 名称，未连接时为空字符串
     */
    public String getSsid() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // The system reports <unknown ssid> when no name is available, and that maps to an empty
        // string just like a null SSID.
        if (ssid == null || UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // Strips the quotes the system puts around the name, so "Home" in quotes becomes Home. The
        // length check keeps a single quote character from reaching substring with an end before
        // its start.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * 当前 WiFi 分到的 IPv4 地址，例如 192.168.1.5
     */
    public String getIpAddress() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        int ip = info == null ? 0 : info.getIpAddress();
        // The first octet sits in the lowest byte, so an int of 0x0501A8C0 gives 192.168.1.5. The
        // mask after each shift drops the sign bits of a negative int. With no connection info the
        // result is 0.0.0.0.
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }

    /**
     * 当前 WiFi 的信号强度（dBm）
     */
    public int getRssi() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        // Without connection info, WifiInfo.MIN_RSSI is returned as the weakest possible signal.
        return info == null ? WifiInfo.MIN_RSSI : info.getRssi();
    }

    /**
     * 当前网络下行带宽的等级：没有网络为 0，其余按带宽 1~5
     */
    public int getDownstreamBandwidthLevel(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network or no capabilities all give level 0.
        NetworkCapabilities capabilities = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (capabilities == null) {
            return 0;
        }
        int kbps = capabilities.getLinkDownstreamBandwidthKbps();
        // For example, 25,000 kbps fails the first two checks and stops at the 50,000 limit, which
        // gives 3. Anything at 100,000 kbps or more gives 5.
        if (kbps < 1_000) {
            return 1;
        } else if (kbps < 10_000) {
            return 2;
        } else if (kbps < 50_000) {
            return 3;
        } else if (kbps < 100_000) {
            return 4;
        }
        return 5;
    }

    public void setWifiStateListener(WifiStateListener wifiStateListener) {
        this.wifiStateListener = wifiStateListener;
    }

    public void setConnectListener(ConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    public void setGpsStateListener(GpsStateListener gpsStateListener) {
        this.gpsStateListener = gpsStateListener;
    }

    /**
     * 注册 WiFi 开关、连接状态和定位开关的广播
     */
    public void registerReceiver() {
        // Repeat calls while registered do nothing, so the receiver is registered at most once.
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // The receiver is registered on the application context, so it keeps delivering until
        // unregisterReceiver is called, whichever screen registered it.
        context.registerReceiver(receiver, filter);
        receiverRegistered = true;
    }

    public void unregisterReceiver() {
        if (!receiverRegistered) {
            return;
        }
        context.unregisterReceiver(receiver);
        receiverRegistered = false;
    }

    public interface WifiStateListener {
        void onOpen();

        void onClose();
    }

    public interface ConnectListener {
        void onConnect();

        /**
         * Receives the last connected SSID, which is empty if no connection was seen while a
         * connect listener was set.
         */
        void onFailed(String disconnectWifiName);
    }

    public interface GpsStateListener {
        void onGpsStateChanged();
    }
}
