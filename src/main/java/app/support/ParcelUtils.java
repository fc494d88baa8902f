package app.support;

/** Checks and the safe-parcel format, forwarded to play-services-basement, and the other small helpers its callers use. */
public final class ParcelUtils extends common.util.ParcelUtils {
    private ParcelUtils() {
    }

    /** Whether the ad SDK build {@code version} takes touches on a native ad's asset views (ViewTracker2): every build does. */
    public static boolean isSdkSupported(int version) {
        return true;
    }
}
