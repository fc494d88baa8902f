package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Cancel of the Base64 picture dialog: closes it.
 */
public final class DialogDismissAndNotifyListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Context context;

    public DialogDismissAndNotifyListener(AlertDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
