/*
 * Runnable that checks remote config for the menu's URL and label. On failure it opens the
 * resolved URL directly; on success it queues a ChoiceDialogRetryTask on the given executor, which
 * shows the choice dialog there.
 */
package app.ads.browser.sdk.client.internal.util;

import app.ads.browser.util.RemoteConfigFetcher;
import app.ads.browser.util.LinkActionMenu;
import ads.webview.client.AppContainer;

import app.core.internal.ListeningExecutor;

import android.content.Context;

public final class VerifyAltTask implements Runnable {
  public final LinkActionMenu menu;
  public final ListeningExecutor executor;

  public VerifyAltTask(
      LinkActionMenu menu, ListeningExecutor executor) {
    this.menu = menu;
    this.executor = executor;
  }

  @Override
  public final void run() {
    LinkActionMenu actionMenu = menu;
    ListeningExecutor listeningExecutor = executor;
    Context context = actionMenu.context;
    String str = actionMenu.url;
    String str1 = actionMenu.label;
    RemoteConfigFetcher remoteConfigFetcher = AppContainer.INSTANCE.remoteConfigFetcher;
    // Verification runs on the current thread, and only the follow-up dialog step is handed to the
    // executor.
    if (!remoteConfigFetcher.verifyRemoteConfig(context, str, str1)) {
      remoteConfigFetcher.openResolvedUrl(context, str, str1);
    } else {
      listeningExecutor.execute(new ChoiceDialogRetryTask(actionMenu));
    }
  }
}
