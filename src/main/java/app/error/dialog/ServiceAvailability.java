package app.error.dialog;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

/** Adapter to the served GoogleApiAvailabilityLight: is Play services there, and in which version. */
public class ServiceAvailability {
    public static final ServiceAvailability INSTANCE = new ServiceAvailability();

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }

    public static int getGmsVersionCode(Context context) {
        return GooglePlayServicesUtilLight.getApkVersion(context);
    }
}
