package app.ads.browser.util;

import ads.intents.util.IntentFactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;

import androidx.annotation.Nullable;

/**
 * The platform helpers of the ad code, as on a system without the newer features; each subclass adds what one
 * more API level offers.
 */
public class BaseBrowserHelper {
    @Nullable
    public CookieManager getCookieManager(Context context) {
        return null;
    }

    public boolean isMultiWindowLayout(Activity activity, Configuration configuration) {
        return false;
    }

    public void createNotificationChannel(Context context, String id, String name) {
    }

    /** 0 when the data connection state cannot be asked, else 1 (off) or 2 (on). */
    public int getNetworkState(Context context, TelephonyManager telephonyManager) {
        return 0;
    }

    @Nullable
    public Intent createSettingsIntent(Activity activity) {
        return IntentFactory.createIntent(activity);
    }

    public boolean isChannelBlocked(Context context, String id) {
        return false;
    }

    public void applyCutoutMode(Activity activity) {
    }

    public int getMinVolume(AudioManager audioManager) {
        return 0;
    }

    public int checkAvailability(Context context) {
        return 0;
    }
}
