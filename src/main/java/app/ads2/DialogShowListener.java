/*
 * Wires the two buttons of an AlertDialog once it is shown: the positive one copies the stored
 * text through CopyTextClickListener, and the negative one gets a CloseDialogListener.
 */
package app.ads2;

import app.listeners.CloseDialogListener;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final Context context;
    public final String text;

    public DialogShowListener(AlertDialog dialog, Context context, String text) {
        this.dialog = dialog;
        this.context = context;
        this.text = text;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The buttons are fetched here because AlertDialog creates them only when it is shown;
        // fetching them earlier returns null.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(new CopyTextClickListener(dialog, context, text));
        negativeButton.setOnClickListener(new CloseDialogListener(dialog));
    }
}
