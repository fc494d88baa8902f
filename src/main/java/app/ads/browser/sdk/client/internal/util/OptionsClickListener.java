/*
 * Click handler that ignores which button was pressed and reopens the held menu's options dialog
 * after any choice.
 */
package app.ads.browser.sdk.client.internal.util;

import app.ads.browser.util.LinkActionMenu;
import android.content.DialogInterface;

public final class OptionsClickListener implements DialogInterface.OnClickListener {
  public final LinkActionMenu menu;

  public OptionsClickListener(LinkActionMenu menu) {
    this.menu = menu;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    menu.showOptionsDialog();
  }
}
