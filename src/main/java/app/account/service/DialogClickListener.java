/*
 * Dialog button listener that runs the subclass action and always dismisses the dialog. An
 * ActivityNotFoundException thrown by the action is logged instead of propagated. The log message
 * depends on whether Build.FINGERPRINT contains a given substring.
 */
package app.account.service;

import app.listeners.StringDecryptor;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;

public abstract class DialogClickListener implements DialogInterface.OnClickListener {
    public abstract void performAction();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            this.performAction();
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            String defaultMessage = StringDecryptor.decrypt("");
            String fingerprintMessage = StringDecryptor.decrypt("");
            String s = Build.FINGERPRINT.contains(StringDecryptor.decrypt("")) ? fingerprintMessage : defaultMessage;
            Log.e(StringDecryptor.decrypt(""), s, activityNotFoundException);
        }
        finally {
            // Dismissal runs in finally, so the dialog closes after success, a logged failure or
            // any other exception.
            dialogInterface.dismiss();
        }
    }
}
