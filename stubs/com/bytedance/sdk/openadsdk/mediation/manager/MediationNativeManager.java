// Stand-in for the Pangle ad SDK (an ad service, not served): the mediation side of a loaded native ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {

    boolean isExpress();
}
