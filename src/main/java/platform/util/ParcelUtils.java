package platform.util;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import app.core.internal.Logger3;

import java.util.concurrent.Callable;

/** Platform version checks, logging and the lax-StrictMode call that the ad code reaches under this name. */
public final class ParcelUtils {
    /** The cached answer of BrowserUtils.isFeatureSupported; null until first asked. */
    public static Boolean featureSupported;

    private ParcelUtils() {
    }

    /** The application context, or the context itself when it has none. */
    public static Context getApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext != null ? applicationContext : context;
    }

    public static boolean isSupportedVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void logUnsupported(String message) {
        Logger3.info(message);
    }

    public static void logWarning(String message) {
        Logger3.warn(message);
    }

    public static void logError(String message) {
        Logger3.error(message);
    }

    /** Runs the task with disk reads and writes allowed on this thread. */
    public static Object invoke(Context context, Callable task) throws Exception {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
            return task.call();
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
