/*
 * Holds nullable Custom Tabs session, client, connection and callback references. isDefaultBrowser
 * checks whether the activity the system resolves for an intent, built from two decrypted strings,
 * is also in the list of matching activities and belongs to the Custom Tabs package that
 * Preconditions reports.
 */
package app.core.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import app.listeners.StringDecryptor;

import java.util.List;

public final class CustomTabsHelper {

  public @Nullable CustomTabsSession session;
  public @Nullable CustomTabsClient client;
  public @Nullable CustomTabsServiceConnection connection;
  public @Nullable Marker21 callback;

  public static boolean isDefaultBrowser(Context context) {
    PackageManager packageManager = context.getPackageManager();
    if (packageManager != null) {
      String decrypt = StringDecryptor.decrypt("");
      String decrypt2 = StringDecryptor.decrypt("");
      Intent intent = new Intent(decrypt2, Uri.parse(decrypt));
      ResolveInfo resolveInfoResolveActivity = packageManager.resolveActivity(intent, 0);
      // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that can handle a default
      // launch are listed.
      List<ResolveInfo> listQueryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
      if (listQueryIntentActivities != null && resolveInfoResolveActivity != null) {
        for (int i = 0; i < listQueryIntentActivities.size(); i++) {
          // Compares activity class names only. The first name match alone decides the result,
          // through the package comparison.
          if (resolveInfoResolveActivity.activityInfo.name.equals(listQueryIntentActivities.get(i).activityInfo.name)) {
            return resolveInfoResolveActivity.activityInfo.packageName.equals(
                Preconditions.getCustomTabsPackage(context));
          }
        }
      }
    }
    // Reached when there is no package manager, nothing resolves, or the resolved activity is not
    // in the list.
    return false;
  }
}
