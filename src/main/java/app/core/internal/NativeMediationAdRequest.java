package app.core.internal;

import android.location.Location;

import java.util.Date;
import java.util.List;
import java.util.Set;

// The targeting of a native ad request handed to a native mediation adapter, with the app's native ad options and
// the custom templates the request allows.
public final class NativeMediationAdRequest {
    public final Date birthday;
    public final int gender;
    public final Set keywords;
    public final Location location;
    public final boolean tagForChildDirectedTreatment;
    public final int maxAdContentRating;
    public final ConfigParcelable nativeAdOptions;
    public final List customTemplates;
    public final boolean testDevice;
    public final String requestAgent;

    public NativeMediationAdRequest(Date birthday, int gender, Set keywords, Location location,
            boolean tagForChildDirectedTreatment, int maxAdContentRating, ConfigParcelable nativeAdOptions,
            List customTemplates, boolean testDevice, String requestAgent) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.nativeAdOptions = nativeAdOptions;
        this.customTemplates = customTemplates;
        this.testDevice = testDevice;
        this.requestAgent = requestAgent;
    }
}
