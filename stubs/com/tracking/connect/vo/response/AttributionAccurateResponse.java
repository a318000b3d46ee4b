// Stand-in for the tracking backend's attribution answer (the maker's server; a plain bean).
package com.tracking.connect.vo.response;

/**
 * Holds the attribution answer as plain fields with a getter and setter each; setters store any
 * value, null included, and type starts at 1.
 */
public class AttributionAccurateResponse {

    private String appUserId;
    private int type = 1;
    private String advertPlatform;
    private String advertGroup;
    private String advertAccount;
    private String advertPlan;
    private String conversionMode;
    private String group;
    private String firstTime;

    public String getAppUserId() { return appUserId; }
    public void setAppUserId(String appUserId) { this.appUserId = appUserId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getAdvertPlatform() { return advertPlatform; }
    public void setAdvertPlatform(String advertPlatform) { this.advertPlatform = advertPlatform; }
    public String getAdvertGroup() { return advertGroup; }
    public void setAdvertGroup(String advertGroup) { this.advertGroup = advertGroup; }
    public String getAdvertAccount() { return advertAccount; }
    public void setAdvertAccount(String advertAccount) { this.advertAccount = advertAccount; }
    public String getAdvertPlan() { return advertPlan; }
    public void setAdvertPlan(String advertPlan) { this.advertPlan = advertPlan; }
    public String getConversionMode() { return conversionMode; }
    public void setConversionMode(String conversionMode) { this.conversionMode = conversionMode; }
    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public String getFirstTime() { return firstTime; }
    public void setFirstTime(String firstTime) { this.firstTime = firstTime; }
}
