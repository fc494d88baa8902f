package util.parcel;

import ads.banner.internal.AdRequestParcel;

/** The safe-parcel helpers (common.util.ParcelUtils), and the key of an ad request that KeysetCallable compares. */
public final class ParcelUtils extends common.util.ParcelUtils {
    // The key's name in the request's network extras is hidden in the first commit, like every key the ad code reads: "".
    public static final String REQUEST_KEY = "";

    private ParcelUtils() {
    }

    /** The key the request's network extras hold under REQUEST_KEY, or null when it has none. */
    public static String toKey(AdRequestParcel request) {
        return request.networkExtras == null ? null : request.networkExtras.getString(REQUEST_KEY);
    }
}
