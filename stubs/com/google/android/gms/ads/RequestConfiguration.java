// Stand-in for the Google Mobile Ads SDK: the request configuration given to MobileAds.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RequestConfiguration {
    /** The maximum ad content ratings, from the most restrictive ("" = unspecified) to the least. */
    public static final List<String> VALUE_ORDER = Arrays.asList("", "G", "PG", "T", "MA");

    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;
    public final PersonalizationState personalizationState;

    public enum PersonalizationState {
        defaultState
    }

    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent,
            String maxAdContentRating, List<String> testDeviceIds, PersonalizationState personalizationState) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
        this.personalizationState = personalizationState;
    }
}
