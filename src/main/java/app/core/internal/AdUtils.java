package app.core.internal;

import android.os.Bundle;

import java.util.Objects;

/** Value comparisons for the ad request parcels. */
public final class AdUtils {
    private AdUtils() {
    }

    /** Whether both bundles hold the same keys with equal values, nested bundles compared the same way. */
    public static boolean bundlesEqual(Bundle first, Bundle second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (!first.keySet().equals(second.keySet())) {
            return false;
        }
        for (String key : first.keySet()) {
            Object a = first.get(key);
            Object b = second.get(key);
            if (a instanceof Bundle && b instanceof Bundle) {
                if (!bundlesEqual((Bundle) a, (Bundle) b)) {
                    return false;
                }
            } else if (!Objects.equals(a, b)) {
                return false;
            }
        }
        return true;
    }
}
