/*
 * Runnable that asks the held menu to show its choice dialog on the menu's own context;
 * VerifyAltTask queues it after a successful verification.
 */
package app.ads.browser.sdk.client.internal.util;

import app.ads.browser.util.LinkActionMenu;
public final class ChoiceDialogRetryTask implements Runnable {
  public final LinkActionMenu menu;

  public ChoiceDialogRetryTask(LinkActionMenu menu) {
    this.menu = menu;
  }

  @Override
  public final void run() {
    LinkActionMenu actionMenu = menu;
    actionMenu.showChoiceDialog(actionMenu.context);
  }
}
