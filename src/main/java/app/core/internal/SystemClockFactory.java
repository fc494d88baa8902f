/*
 * TimeSource backed by the device clock. elapsedRealtime reads SystemClock, which keeps counting
 * through deep sleep. createHandler wraps a new Handler on the given looper in a
 * HandlerMessagePool.
 */
package app.core.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

public final class SystemClockFactory implements TimeSource {
    /** The clock of the device. */
    public static final SystemClockFactory DEFAULT = new SystemClockFactory();

    @Override
    public final HandlerWrapper createHandler(Looper looper, @Nullable Handler.Callback callback) {
        return new HandlerMessagePool(new Handler(looper, callback));
    }

    @Override
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
