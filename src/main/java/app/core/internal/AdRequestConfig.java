/*
 * Holds ad targeting values for a request and answers AdTargeting queries from them. Birthday,
 * gender, location and requestAgent are accepted by the constructor but never stored.
 */
package app.core.internal;

import android.location.Location;

import androidx.annotation.Nullable;

import app.core.sdk.lib.targeting.AdTargeting;

import java.util.Date;
import java.util.Set;

public final class AdRequestConfig implements AdTargeting {
    public final int maxAdContentRating;
    public final boolean testDevice;
    public final boolean tagForUnderAge;
    /**
     * Kept exactly as passed, so getKeywords can return null when the caller gave null.
     */
    public final Set keywords;

    public AdRequestConfig(@Nullable Date birthday, int gender, @Nullable Set keywords, @Nullable Location location, boolean tagForChildDirectedTreatment, int maxAdContentRating, boolean testDevice, String requestAgent) {
        super();
        this.keywords = keywords;
        this.tagForUnderAge = tagForChildDirectedTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.testDevice = testDevice;
    }

    @Override
    public final boolean isTaggedForUnderAge() {
        return this.tagForUnderAge;
    }

    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    @Override
    public final int getMaxAdContentRating() {
        return this.maxAdContentRating;
    }

    @Override
    @Deprecated
    public final boolean isTestDevice() {
        return this.testDevice;
    }
}
