// The Google Mobile Ads SDK's banner mediation ad configuration, renamed into the app: a request and its ad size.
package app.ads.mediation.config;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import app.ads.core.AdSize;

public class BannerAdRequest extends AdRequestBase {
    public final AdSize adSize;

    public BannerAdRequest(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
            boolean isTestRequest, Location location, int childDirectedTreatment, int underAgeTreatment,
            String maxAdContentRating, AdSize adSize, String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location,
                childDirectedTreatment, underAgeTreatment, maxAdContentRating, watermark);
        this.adSize = adSize;
    }
}
