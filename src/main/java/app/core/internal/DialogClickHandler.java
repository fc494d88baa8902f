/*
 * Handles a dialog button click by passing a decrypted string to the owning DownloadPrompt's
 * reportString, whatever dialog or button fired.
 */
package app.core.internal;

import android.content.DialogInterface;

import app.listeners.StringDecryptor;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
   public final DownloadPrompt owner;

   public DialogClickHandler(DownloadPrompt owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int buttonId) {
      this.owner.reportString(StringDecryptor.decrypt(""));
   }
}
