// Stand-in for the Pangle ad SDK (an ad service, not served): the mediation side of a loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {

    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
