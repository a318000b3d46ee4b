// Stand-in for com.alibaba.internal.ScheduledTasksUtils, an outside library no registry serves.
// MainHomeActivity asks i() whether a scheduled task keeps the splash ad from showing; none runs here.
package com.alibaba.internal;

public class ScheduledTasksUtils {

    public static boolean i() {
        return false;
    }
}
