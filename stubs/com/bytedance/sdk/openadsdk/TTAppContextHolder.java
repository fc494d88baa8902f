// Stand-in for the Pangle/CSJ ad SDK: the application context given to TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAppContextHolder {
    static Context context;

    private TTAppContextHolder() {
    }

    public static Context getContext() {
        return context;
    }
}
