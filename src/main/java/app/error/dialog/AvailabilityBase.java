package app.error.dialog;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

/** Adapter to the served GooglePlayServicesUtilLight. */
public final class AvailabilityBase {
    public static final String PLAY_SERVICES_PACKAGE = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE;
    public static final int SDK_VERSION = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private AvailabilityBase() {
    }

    @Nullable
    public static Context getRemoteContext(Context context) {
        return GooglePlayServicesUtilLight.getRemoteContext(context);
    }

    /** True while the package is installed, or is being updated after an uninstall. */
    public static boolean isPackageAvailable(Context context, String packageName) {
        return com.google.android.gms.common.GoogleApiAvailability.getInstance().isUninstalledAppPossiblyUpdating(context, packageName);
    }
}
