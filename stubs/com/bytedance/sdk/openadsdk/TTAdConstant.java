// Stand-in for the Pangle ad SDK (an ad service, not served): its constants.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    int VERTICAL = 1;
}
