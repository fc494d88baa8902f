/*
 * Exposes FLAG_IMMUTABLE on API 23 (M) and later, or 0 on older releases, where OR-ing it into
 * PendingIntent flags changes nothing.
 */
package ipc.binder;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingFlags {
    public static final int immutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
}
