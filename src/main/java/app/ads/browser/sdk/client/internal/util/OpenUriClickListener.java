/*
 * Dialog click handler that parses a fixed string as a URI and opens it in the app using the
 * context of the held message dialog task.
 */
package app.ads.browser.sdk.client.internal.util;

import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.MessageDialogTask;
import ads.webview.client.AppContainer;

import app.listeners.StringDecryptor;

import android.content.DialogInterface;
import android.net.Uri;

public final class OpenUriClickListener implements DialogInterface.OnClickListener {
  public final MessageDialogTask task;

  public OpenUriClickListener(MessageDialogTask task) {
    this.task = task;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    BrowserUtils launcher = AppContainer.INSTANCE.browserUtils;
    String uri = StringDecryptor.decrypt("");
    // Opening goes through the static openUriInApp method with the task's context, so the dialog
    // and the button index passed to onClick are not consulted.
    BrowserUtils.openUriInApp(task.context, Uri.parse(uri));
  }
}
