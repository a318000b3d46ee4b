// Stand-in for the Pangle ad SDK (an ad service, not served): the SDK's ad service, which makes ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {

    TTAdNative createAdNative(Context context);
}
