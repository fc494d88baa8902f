package app.error.dialog;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

/** Version constants of the error texts. */
public final class ErrorCodes {
    public static final int versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private ErrorCodes() {
    }
}
