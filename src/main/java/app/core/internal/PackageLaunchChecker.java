/*
 * Answers a BrowserWebView's question of whether a named package can be launched on the device. If
 * a stored flag is off or the package-name parameter is empty, it logs a warning and stops.
 * Otherwise it asks the PackageManager for a launch intent. It then sends the view a one-entry map
 * from the package name to that result as an event.
 */
package app.core.internal;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.DebugLog;
import java.util.HashMap;
import java.util.Map;
import app.listeners.StringDecryptor;

public final class PackageLaunchChecker implements Handler2 {
  public static final PackageLaunchChecker INSTANCE = new PackageLaunchChecker();

  @Override
  public final void handle(Object obj, Map params) {
    BrowserWebView msg = (BrowserWebView) obj;
    Handler2 orDefault = Handlers.defaultHandler;
    PrefValue flag = Flags3.flagKey;

    if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(flag)) {
      Logger3.warn(StringDecryptor.decrypt(""));
      return;
    }

    String string = (String) params.get(StringDecryptor.decrypt(""));

    if (TextUtils.isEmpty(string)) {
      Logger3.warn(StringDecryptor.decrypt(""));
      return;
    }

    HashMap hashMap = new HashMap();
    PackageManager packageManager = msg.getContext().getPackageManager();

    // A package counts as launchable only when getLaunchIntentForPackage returns an intent; a
    // package that is not installed, or has no launch activity, gives false.
    Boolean canLaunch = packageManager.getLaunchIntentForPackage(string) != null;

    hashMap.put(string, canLaunch);

    DebugLog.logVerbose(
        StringDecryptor.decrypt("") + string + StringDecryptor.decrypt("") + canLaunch);

    ((EventListener7) msg).onEventWithParams(StringDecryptor.decrypt(""), hashMap);
  }
}
