// Stand-in for Google Play services' ads identifier client (play-services-ads-identifier, which the build lacks):
// there is no Play services ad-id service to ask, so the debug-logging check answers that the ad id is not a fake one.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

public class AdvertisingIdClient {
    public static boolean getIsAdIdFakeForDebugLogging(Context context)
            throws IOException, GooglePlayServicesNotAvailableException {
        return false;
    }
}
