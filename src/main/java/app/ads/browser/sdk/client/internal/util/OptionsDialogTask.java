/*
 * Runnable that sets the menu's touch state to 4 and then shows its options dialog, so the new
 * state is already in place when the dialog appears.
 */
package app.ads.browser.sdk.client.internal.util;

import app.ads.browser.util.LinkActionMenu;
public final class OptionsDialogTask implements Runnable {
  public final LinkActionMenu menu;

  public OptionsDialogTask(LinkActionMenu menu) {
    this.menu = menu;
  }

  @Override
  public final void run() {
    LinkActionMenu actionMenu = menu;
    actionMenu.touchState = 4;
    actionMenu.showOptionsDialog();
  }
}
