// Stand-in for the ad SDK's MediationAdRequest interface: the targeting of an ad request that a mediation adapter reads (AdRequestConfig implements it).
package app.core.sdk.lib.targeting;

import java.util.Set;

public interface AdTargeting {
    boolean isTaggedForUnderAge();

    Set<String> getKeywords();

    int getMaxAdContentRating();

    @Deprecated
    boolean isTestDevice();
}
