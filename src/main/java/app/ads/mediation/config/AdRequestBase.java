// The Google Mobile Ads SDK's mediation ad configuration, renamed into the app: what every ad request hands to an
// adapter (the base of the banner / interstitial / native / rewarded / app-open requests).
package app.ads.mediation.config;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class AdRequestBase {
    public final Context context;
    public final String bidResponse;
    public final Bundle serverParameters;
    public final Bundle mediationExtras;
    public final boolean isTestRequest;
    public final Location location;
    public final int childDirectedTreatment;
    public final int underAgeTreatment;
    public final String maxAdContentRating;
    public final String watermark;

    public AdRequestBase(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
            boolean isTestRequest, Location location, int childDirectedTreatment, int underAgeTreatment,
            String maxAdContentRating, String watermark) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.isTestRequest = isTestRequest;
        this.location = location;
        this.childDirectedTreatment = childDirectedTreatment;
        this.underAgeTreatment = underAgeTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.watermark = watermark;
    }
}
