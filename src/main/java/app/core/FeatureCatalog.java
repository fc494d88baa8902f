// Stand-in for the ad SDK's service feature list, whose feature name the first commit hides: one feature named "" (no service offers it).
package app.core;

import com.google.android.gms.common.Feature;

public final class FeatureCatalog {
    /** The feature FeatureAvailabilityClient looks for and requires. */
    public static final Feature FEATURE = new Feature("", 1L);
    public static final Feature[] FEATURES = { FEATURE };

    private FeatureCatalog() {
    }
}
