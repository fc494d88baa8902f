// The Google Mobile Ads SDK's mediation configuration, renamed into the app: one ad format an adapter is set up for
// and its server parameters.
package app.ads.mediation.config;

import android.os.Bundle;

import app.ads.core.AdFormat;

public class AdFormatRequest {
    public final AdFormat format;
    public final Bundle serverParameters;

    public AdFormatRequest(AdFormat format, Bundle serverParameters) {
        this.format = format;
        this.serverParameters = serverParameters;
    }
}
