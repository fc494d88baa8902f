package app.signin.ipc;

import android.os.Build;

public final class PendingIntentFlags {
    // FLAG_MUTABLE on Android 12 and later, including its preview builds.
    public static final int PENDING_INTENT_FLAGS = (Build.VERSION.SDK_INT >= 31 || (Build.VERSION.SDK_INT >= 30 && Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z')) ? 33554432 : 0;
}
