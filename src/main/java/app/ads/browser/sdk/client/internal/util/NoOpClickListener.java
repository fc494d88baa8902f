/*
 * Click listener that does nothing, shared through one static instance that any dialog button can
 * use.
 */
package app.ads.browser.sdk.client.internal.util;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
  public static final NoOpClickListener INSTANCE = new NoOpClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
