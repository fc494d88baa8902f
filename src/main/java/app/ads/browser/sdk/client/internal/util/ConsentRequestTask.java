/*
 * Runnable that reads the menu's context and passes it to the shared fetcher on the app container
 * to request a consent update; VerifyTask queues it when verification succeeds.
 */
package app.ads.browser.sdk.client.internal.util;

import app.ads.browser.util.LinkActionMenu;
import ads.webview.client.AppContainer;

import android.content.Context;

public final class ConsentRequestTask implements Runnable {
  public final LinkActionMenu menu;

  public ConsentRequestTask(LinkActionMenu menu) {
    this.menu = menu;
  }

  @Override
  public final void run() {
    LinkActionMenu actionMenu = menu;
    Context context = actionMenu.context;
    AppContainer.INSTANCE
        .remoteConfigFetcher.requestConsentUpdate(context);
  }
}
