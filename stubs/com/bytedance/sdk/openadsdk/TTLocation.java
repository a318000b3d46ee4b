// Stand-in for the Pangle ad SDK (an ad service, not served): a location handed to the SDK.
package com.bytedance.sdk.openadsdk;

public class TTLocation {

    private final double longitude;
    private final double latitude;

    public TTLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
