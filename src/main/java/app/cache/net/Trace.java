package app.cache.net;

import android.util.Log;

/** Verbose trace marks of the user agent loaders. */
public final class Trace {
    private static final String TAG = Trace.class.getSimpleName();

    private Trace() {
    }

    public static void mark(String message) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, message);
        }
    }
}
