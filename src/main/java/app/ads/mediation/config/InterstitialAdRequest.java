// The Google Mobile Ads SDK's interstitial mediation ad configuration, renamed into the app.
package app.ads.mediation.config;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class InterstitialAdRequest extends AdRequestBase {
    public InterstitialAdRequest(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
            boolean isTestRequest, Location location, int childDirectedTreatment, int underAgeTreatment,
            String maxAdContentRating, String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location,
                childDirectedTreatment, underAgeTreatment, maxAdContentRating, watermark);
    }
}
