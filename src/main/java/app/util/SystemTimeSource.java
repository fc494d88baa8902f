/*
 * TimeSource read straight from the platform clocks; it holds no state, so one shared INSTANCE
 * serves all callers, and only wallTimeMillis follows wall-clock changes.
 */
package app.util;

import android.os.SystemClock;

public class SystemTimeSource implements TimeSource {

    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public final long nanoTime() {
        return System.nanoTime();
    }

    @Override
    public final long wallTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public final long elapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }
}
