package app.core.internal;

import android.os.Looper;

/** The looper of the calling thread, or the main looper when the thread has none. */
public final class LooperUtils {
    private LooperUtils() {
    }

    public static Looper getLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
