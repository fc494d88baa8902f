// Stand-in for the Tencent GDT ad SDK: whether the app declares the SDK's ad activity in its manifest.
package com.qq.e.comm;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class EnvironmentChecker {
    private EnvironmentChecker() {
    }

    public static boolean isValid(Context context) {
        try {
            context.getPackageManager().getActivityInfo(new ComponentName(context, "com.qq.e.ads.ADActivity"), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
