package common.parcel;

import android.content.Context;

/** Checks and the safe-parcel format, forwarded to play-services-basement. */
public final class ParcelUtils extends common.util.ParcelUtils {
    private ParcelUtils() {
    }

    /**
     * Stand-in for the ad SDK's action when its paused setting turns on (BooleanSettingListener), which the first
     * commit lacks: it does nothing.
     */
    public static void onSettingEnabled(Context context) {
    }
}
