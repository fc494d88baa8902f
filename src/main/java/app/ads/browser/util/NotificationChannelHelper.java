/*
 * Wraps platform notification and telephony calls that need API 26 or later. A single notification
 * channel, with an ID and name from decrypted constants, is created and queried. Network state is
 * reported as 2 or 1 from a permission check and the data setting, and a settings intent is built
 * for the activity's package.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import app.core.internal.ConfigKeys;

import app.listeners.StringDecryptor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

@TargetApi(26)
public class NotificationChannelHelper extends MultiWindowCheck {
    @Override
    public final void createNotificationChannel(Context context, String str, String str2) {
        // The channel importance comes from the channelImportance config value, not from the
        // method's arguments.
        NotificationChannel notificationChannel = new NotificationChannel(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), ((Integer) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.channelImportance)).intValue());
        notificationChannel.setShowBadge(false);
        // Creating a channel whose ID already exists does not reset the importance the user has
        // chosen, so repeat calls are harmless.
        context.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
    }

    @Override
    public final int getNetworkState(Context context, TelephonyManager telephonyManager) {
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        // Because && short-circuits, isDataEnabled is called only when the permission check
        // passes. The result is 2 when data is enabled and 1 otherwise, including when the
        // permission is missing.
        return (BrowserUtils.hasPermission(context, StringDecryptor.decrypt("")) && telephonyManager.isDataEnabled()) ? 2 : 1;
    }

    @Override
    @Nullable
    public final Intent createSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(StringDecryptor.decrypt(""));
        // The extra carries the activity's own package name so the settings screen opens for this
        // app.
        intent.putExtra(StringDecryptor.decrypt(""), activity.getPackageName());
        return intent;
    }

    @Override
    public final boolean isChannelBlocked(Context context, String str) {
        NotificationChannel notificationChannel = context.getSystemService(NotificationManager.class).getNotificationChannel(StringDecryptor.decrypt(""));
        // A missing channel counts as not blocked; only an existing channel with importance 0
        // (none) counts as blocked.
        return notificationChannel != null && notificationChannel.getImportance() == 0;
    }
}
