package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/** The ad client's shared helpers: the main-thread handler, dp to pixel sizes, device id, events and the error box. */
public final class AdSizeUtil {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final String FIRST_ENTRY_CLASS = StringDecryptor.decrypt("");
    public static final String SECOND_ENTRY_CLASS = StringDecryptor.decrypt("");
    public static final String THIRD_ENTRY_CLASS = StringDecryptor.decrypt("");
    public static final String FOURTH_ENTRY_CLASS = StringDecryptor.decrypt("");
    public static final String FIFTH_ENTRY_CLASS = StringDecryptor.decrypt("");
    public static final String SIXTH_ENTRY_CLASS = StringDecryptor.decrypt("");

    public static int pixelsToDp(DisplayMetrics metrics, int pixels) {
        return Math.round(pixels / metrics.density);
    }

    public static int dpToPixels(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static int toPixels(DisplayMetrics metrics, int dp) {
        return dpToPixels(metrics, dp);
    }

    public static int dipToPixels(DisplayMetrics metrics, int dp) {
        return dpToPixels(metrics, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPixels(context.getResources().getDisplayMetrics(), dp);
    }

    public static int toDp(Context context, int pixels) {
        return pixelsToDp(context.getResources().getDisplayMetrics(), pixels);
    }

    /** Whether Google Play services of at least the given version is installed and usable. */
    public static boolean isSupported(Context context, int minVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion) == 0;
    }

    /** Whether Google Play services is installed at all, whatever its version. */
    public static boolean isLocalModule(Context context) {
        return com.google.android.gms.common.GooglePlayServicesUtilLight.getApkVersion(context) > 0;
    }

    /** The hashed device id that test-device lists hold. */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return hash(androidId == null ? "" : androidId);
    }

    /** The key a preload item is kept under by its web view: the URL's hash (as MediaPreloader.hashKey, whose prefix is hidden). */
    public static String extract(String url) {
        return hash(url);
    }

    /** Upper-case MD5 hex of the text, or null when the digest is not there. */
    public static String hash(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, digest.digest()));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Whether this runs on an emulator, where ads are test ads. */
    public static boolean isFeatureEnabled() {
        return Build.DEVICE.startsWith("generic");
    }

    /**
     * Stand-in for the ad SDK's in-layout error display of a banner (an invalid size/unit attribute, or the layout
     * editor's preview), which the first commit lacks: it shows nothing; BannerViewController logs the message itself.
     */
    public static void showError(android.view.ViewGroup container, ads.banner.internal.AdSizeParcel adSize, String message, int textColor, int backgroundColor) {
    }

    /** Sends an event of the ad client; without the ads service nobody receives it, so it goes to the log. */
    public void logEvent(Context context, String version, String event, Bundle params) {
        Logger3.debug(event + params);
    }

    /**
     * Sends an event of the ad client, handing its URL to the filter; the event URL is hidden and there is no ads
     * service, so, as logEvent, it goes to the log.
     */
    public void sendEvent(Context context, String version, String event, Bundle params, boolean withAppInfo, UrlFilter filter) {
        logEvent(context, version, event, params);
    }

    /** The bundle as JSON (nested bundles as objects, arrays as arrays). */
    public org.json.JSONObject toJsonObject(Bundle bundle) throws org.json.JSONException {
        return ads.banner.internal.BundleJsonConverter.instance.convert(bundle);
    }

    /** The bundle as JSON (BundleJsonWriter's name for toJsonObject). */
    public org.json.JSONObject convert(Bundle bundle) throws org.json.JSONException {
        return toJsonObject(bundle);
    }
}
