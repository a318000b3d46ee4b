/*
 * Holds one scanned network's name, its signal level as text and the underlying ScanResult.
 * Instances order by signal level, so sorting a list puts the strongest network first.
 */
package com.dorlarex.pro.bean;

import android.net.wifi.ScanResult;

import com.solvafen.wifl.StringFog;

public class ScanResultsBean implements Comparable<ScanResultsBean>{

    /**
     * Kept as a String but must hold an integer, because compareTo and the list adapter both parse
     * it.
     */
    private String level;
    private String wifiName;
    private ScanResult scanWifiResult;

    public String getLevel() {
        return level;
    }

    public ScanResult getScanWifiResult() {
        return scanWifiResult;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setScanWifiResult(ScanResult scanWifiResult) {
        this.scanWifiResult = scanWifiResult;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    @Override
    public String toString() {
        return StringFog.a("", "") + wifiName + "'" +
                StringFog.a("", "") + level + '\'' +
                StringFog.a("", "") + scanWifiResult +
               '}';
    }

    // 按信号强度从强到弱排序
    @Override
    public int compareTo(ScanResultsBean other) {
        int level = Integer.parseInt(getLevel());
        int otherLevel = Integer.parseInt(other.getLevel());
        // The subtraction sorts in descending order: with this at -70 and other at -50 it returns
        // -50 - (-70) = 20, so other sorts first.
        return otherLevel - level;
    }
}
