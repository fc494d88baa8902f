package app.core.internal;

import android.content.Context;

/** Constants5's device facts under the names TrackSelector uses (spatialization is left to the device on a TV). */
public final class PlatformUtil {
    public static final int SDK_INT = Constants5.SDK_INT;

    private PlatformUtil() {
    }

    public static boolean isSpatializationSupported(Context context) {
        return Constants5.isTv(context);
    }
}
