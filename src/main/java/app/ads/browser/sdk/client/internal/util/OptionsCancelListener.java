/*
 * Cancel handler that reopens the menu's options dialog, so cancelling a dialog returns to the
 * options list.
 */
package app.ads.browser.sdk.client.internal.util;

import app.ads.browser.util.LinkActionMenu;
import android.content.DialogInterface;

public final class OptionsCancelListener implements DialogInterface.OnCancelListener {
  public final LinkActionMenu menu;

  public OptionsCancelListener(LinkActionMenu menu) {
    this.menu = menu;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    menu.showOptionsDialog();
  }
}
