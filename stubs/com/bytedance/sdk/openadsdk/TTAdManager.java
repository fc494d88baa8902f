// Stand-in for the Pangle/CSJ ad SDK: the ad manager hands out loaders that never fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
