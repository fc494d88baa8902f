// The Google Mobile Ads SDK's native mediation ad configuration, renamed into the app: a request and its native
// ad options.
package app.ads.mediation.config;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import app.core.internal.ConfigParcelable;

public class NativeAdRequest extends AdRequestBase {
    public final ConfigParcelable nativeAdOptions;

    public NativeAdRequest(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
            boolean isTestRequest, Location location, int childDirectedTreatment, int underAgeTreatment,
            String maxAdContentRating, String watermark, ConfigParcelable nativeAdOptions) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location,
                childDirectedTreatment, underAgeTreatment, maxAdContentRating, watermark);
        this.nativeAdOptions = nativeAdOptions;
    }
}
