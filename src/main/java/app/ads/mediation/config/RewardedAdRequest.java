// The Google Mobile Ads SDK's rewarded mediation ad configuration, renamed into the app.
package app.ads.mediation.config;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class RewardedAdRequest extends AdRequestBase {
    public RewardedAdRequest(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
            boolean isTestRequest, Location location, int childDirectedTreatment, int underAgeTreatment,
            String maxAdContentRating, String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location,
                childDirectedTreatment, underAgeTreatment, maxAdContentRating, watermark);
    }
}
