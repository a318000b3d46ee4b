/*
 * A mutable holder for one app's icon, label, package name and level; compareTo orders by level
 * alone.
 */
package com.dorlarex.pro.bean;

import android.graphics.drawable.Drawable;

/** 已安装应用：图标、名称、包名和耗电等级；排序时等级高的在前 */
public class AppInfo implements Comparable<AppInfo> {

    public Drawable icon;
    public String label;
    private String packageName;
    private int level;

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int compareTo(AppInfo other) {
        // The arguments are swapped: for levels 5 and 2, compare(2, 5) is negative, so the level-5
        // app sorts first. Equal levels give 0.
        return Integer.compare(other.level, level);
    }
}
