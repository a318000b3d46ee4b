package com.dorlarex.pro.bean;

import android.net.wifi.ScanResult;

import com.solvafen.wifl.StringFog;

public class ScanResultsBean implements Comparable<ScanResultsBean>{

    private String level;
    private String wifiname;
    private ScanResult scanWifiResult;

    public String getLevel() {
        return level;
    }

    public ScanResult getScanWifiResult() {
        return scanWifiResult;
    }

    public String getWifiname() {
        return wifiname;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setScanWifiResult(ScanResult scanWifiResult) {
        this.scanWifiResult = scanWifiResult;
    }

    public void setWifiname(String wifiname) {
        this.wifiname = wifiname;
    }

    @Override
    public String toString() {
        return StringFog.a("", "") + wifiname + "'" +
                StringFog.a("", "") + level + '\'' +
                StringFog.a("", "") + scanWifiResult +
               '}';
    }

    // 按信号强度从强到弱排序
    @Override
    public int compareTo(ScanResultsBean o) {
        int maxLevel = Integer.parseInt(getLevel());
        int minLevel = Integer.parseInt(o.getLevel());
        return minLevel - maxLevel;
    }
}
