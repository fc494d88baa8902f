/*
 * Base set of platform hooks whose defaults are mostly fixed values or no-ops, with every method
 * open to overriding. Two methods do real work. buildIntent fills an intent with the activity's
 * package name and application uid. getNetworkType reads the network type from a telephony system
 * service.
 */
package app.ads.browser.sdk.client.internal.util;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;

import androidx.annotation.Nullable;

public class PlatformHooks {

  public void onActivityReady(Activity activity) {}

  /**
   * The default ignores both arguments and always returns 1001.
   */
  public int getRetryDelay(Context context, TelephonyManager tm) {
    return 1001;
  }

  @Nullable
  public CookieManager getCookieManager(Context context) {
    // The default throws a NullPointerException rather than returning a manager.
    throw null;
  }

  public boolean shouldOverrideUrl(Context context, String url) {
    return false;
  }

  public boolean isConfigChangeHandled(Activity activity, Configuration newConfig) {
    return false;
  }

  public void onEvent(Context context, String key, String value) {}

  @Nullable
  public Intent buildIntent(Activity activity) {
    Intent intent = new Intent();
    intent.setAction(StringDecryptor.decrypt(""));
    intent.putExtra(StringDecryptor.decrypt(""), activity.getPackageName());
    // The value put here is the application's uid, taken from its ApplicationInfo.
    int currentapiVersion = activity.getApplicationInfo().uid;
    intent.putExtra(StringDecryptor.decrypt(""), currentapiVersion);
    return intent;
  }

  public int getNetworkType(Context context) {
    // The service name is a string resolved at runtime, and the cast requires that lookup to
    // return a TelephonyManager.
    TelephonyManager tm =
        (TelephonyManager) context.getSystemService(StringDecryptor.decrypt(""));
    //noinspection deprecation
    return tm.getNetworkType();
  }

  public int getVolumeLevel(AudioManager audioManager) {
    return 0;
  }
}
