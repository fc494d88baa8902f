/*
 * Runnable that verifies remote config for the menu's URL and label, records the outcome as the
 * fetcher's logging flag, and then chooses where to navigate. If verification fails, the resolved
 * URL is opened. If it succeeds, a fixed target is opened on an activity, preceded by a
 * parameterised URL open when logging was previously off and the menu has a non-empty title.
 */
package app.ads.browser.sdk.client.internal.util;

import app.ads.browser.util.RemoteConfigFetcher;
import app.ads.browser.util.LinkActionMenu;
import ads.webview.client.AppContainer;

import app.core.internal.AdLogger;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.text.TextUtils;

public final class RemoteVerifyTask implements Runnable {
  public final LinkActionMenu menu;

  public RemoteVerifyTask(LinkActionMenu menu) {
    this.menu = menu;
  }

  @Override
  public final void run() {
    LinkActionMenu actionMenu = menu;
    RemoteConfigFetcher remoteConfigFetcher = AppContainer.INSTANCE.remoteConfigFetcher;
    String str = actionMenu.url;
    String str1 = actionMenu.label;
    String str2 = actionMenu.title;
    // The old flag is read before verification, so the branch below can tell whether logging has
    // just been switched on.
    boolean loggingEnabled = remoteConfigFetcher.isLoggingEnabled();
    Context context = actionMenu.context;
    boolean verifyRemoteConfig = remoteConfigFetcher.verifyRemoteConfig(context, str, str1);
    // The flag is written under the fetcher's lock, the same lock ResponseHandlerTask holds when
    // it writes lastRequestId.
    synchronized (remoteConfigFetcher.lock) {
      remoteConfigFetcher.loggingEnabled = verifyRemoteConfig;
    }
    if (!remoteConfigFetcher.isLoggingEnabled()) {
      remoteConfigFetcher.openResolvedUrl(context, str, str1);
    } else {
      if (!loggingEnabled && !TextUtils.isEmpty(str2)) {
        remoteConfigFetcher.openUrlWithParam(
            context, str1, str2, str);
      }
      AdLogger.debug(StringDecryptor.decrypt(""));
      remoteConfigFetcher.openOnActivity(
          context, StringDecryptor.decrypt(""), false, true);
    }
  }
}
