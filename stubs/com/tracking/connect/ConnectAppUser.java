// Stand-in for the tracking backend SDK (the maker's ad-revenue server, not served): ecpm reports are kept in memory
// and answered ok; nothing is sent.
package com.tracking.connect;

import com.tracking.connect.core.Callback;
import com.tracking.connect.dto.ReportEcpmDto;

import java.util.ArrayList;
import java.util.List;

public class ConnectAppUser {

    /** The ecpm reports made since start, oldest first. */
    public static final List<ReportEcpmDto> reportedEcpm = new ArrayList<>();

    public static void reportEcpm(ReportEcpmDto dto, Callback<Void> callback) {
        reportedEcpm.add(dto);
        callback.ok(null);
    }
}
