/*
 * Callback for ecpm reports whose ok does nothing, so the result of a report never reaches the ad
 * flow.
 */
package com.dorlarex.pro.manager;

import com.tracking.connect.core.Callback;

/** ecpm 上报的回调：上报结果不影响广告展示，不做处理 */
public class EcpmReportCallback implements Callback<Void> {

    @Override
    public void ok(Void unused) {
    }
}
