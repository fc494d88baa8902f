/*
 * Runnable that fetches a tracking response for the menu's URL and label, parses it as JSON,
 * stores the results on the shared fetcher, and then opens one of several targets based on the
 * stored status. The fetch is made directly on the thread running this task. Parsed fields go into
 * debugInfo and lastRequestId, and when the store flag in the shared helper map is true, consent
 * and the stored label are updated as well. An empty response or a parse failure leads to a single
 * fallback open.
 */
package app.ads.browser.sdk.client.internal.util;

import app.ads.browser.util.SessionState;
import app.ads.browser.util.SettingsStore;
import app.ads.browser.util.RemoteConfigFetcher;
import app.ads.browser.util.LinkActionMenu;
import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;

import app.core.internal.Flags3;
import app.core.internal.AdLogger;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandlerTask implements Runnable {
  public final LinkActionMenu menu;

  public ResponseHandlerTask(LinkActionMenu menu) {
    this.menu = menu;
  }

  @Override
  public final void run() {
    boolean storeFlag;
    LinkActionMenu actionMenu = menu;
    AppContainer container = AppContainer.INSTANCE;
    RemoteConfigFetcher remoteConfigFetcher = container.remoteConfigFetcher;
    Context context = actionMenu.context;
    String str = actionMenu.url;
    String str1 = actionMenu.label;
    ParcelHolder holder = ParcelHolder.instance;
    String str4 = "";
    String str5 = "";
    // The tracking URI is built from the tracking template in the shared helper map together with
    // the menu's URL and label, and the label is passed again to the fetch itself.
    String intermediary =
        RemoteConfigFetcher.fetchUrlBlocking(
            context,
            remoteConfigFetcher.buildTrackingUri(
                    context, ((String) holder.parcelHelpers.get(Flags3.trackingFlag)), str, str1)
                .toString(),
            str1);
    // A null or empty body marks the attempt as failed, which sends control to the fallback open
    // below.
    if (TextUtils.isEmpty(intermediary)) {
      storeFlag = false;
      AdLogger.debug(StringDecryptor.decrypt(""));
    } else {
      try {
        String body = intermediary.trim();
        JSONObject obj = new JSONObject(body);
        str5 = obj.optString(StringDecryptor.decrypt(""));
        String str6 = obj.optString(StringDecryptor.decrypt(""));
        // debugInfo is written here outside the lock, while lastRequestId below is written inside
        // it.
        remoteConfigFetcher.debugInfo = str6;
        boolean flag =
            ((Boolean) holder.parcelHelpers.get(Flags3.storeFlag));
        if (flag) {
          // Consent is granted only when debugInfo equals one of two fixed values. In that case
          // the stored label becomes the menu's URL; otherwise it becomes the empty string held in
          // str4.
          Boolean booleanValue =
              (Boolean.valueOf
                  (StringDecryptor.decrypt("").equals(remoteConfigFetcher.debugInfo)
                      || StringDecryptor.decrypt("").equals(remoteConfigFetcher.debugInfo)));
          remoteConfigFetcher.setConsentGranted(booleanValue);
          SessionState state = container.sdkInitializer.getStore();
          String str9 = booleanValue ? str : str4;
          ((SettingsStore) state).setLabel(str9);
        }
        // storeFlag becomes true only after a full parse, so a JSONException from parsing leaves
        // lastRequestId unchanged and takes the fallback path.
        synchronized (remoteConfigFetcher.lock) {
          remoteConfigFetcher.lastRequestId = str5;
          storeFlag = true;
        }
      } catch (JSONException e) {
        AdLogger.warnWithThrowable(StringDecryptor.decrypt(""), e);
        storeFlag = false;
      }
    }
    // On failure, a fixed target is opened with both flags true. On success, debugInfo is compared
    // with three fixed values in turn, and a status matching none of them opens nothing.
    if (!storeFlag) {
      remoteConfigFetcher.openOnActivity(context, StringDecryptor.decrypt(""), true, true);
    } else {
      String result = remoteConfigFetcher.debugInfo;
      String deviceStatus = StringDecryptor.decrypt("");
      if (deviceStatus.equals(result)) {
        AdLogger.debug(StringDecryptor.decrypt(""));
        remoteConfigFetcher.openOnActivity(
            context, StringDecryptor.decrypt(""), false, false);
      } else {
        String result1 = remoteConfigFetcher.debugInfo;
        String deviceStatus1 = StringDecryptor.decrypt("");
        if (deviceStatus1.equals(result1)) {
          AdLogger.debug(StringDecryptor.decrypt(""));
          remoteConfigFetcher.openResolvedUrl(context, str, str1);
        } else {
          String result2 = remoteConfigFetcher.debugInfo;
          String deviceStatus2 = StringDecryptor.decrypt("");
          if (deviceStatus2.equals(result2)) {
            AdLogger.debug(StringDecryptor.decrypt(""));
            remoteConfigFetcher.openOnActivity(
                context, StringDecryptor.decrypt(""), false, true);
          }
        }
      }
    }
  }
}
