package app.dialog;

import app.listeners.StringDecryptor;
import app.ads2.ShellExecutor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import lib.alert.core.DialogBuilder;
import zzy.devicetool.R;

/**
 * Second button of the browser (root) dialog: runs the root command that restores the default.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ConfirmClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (ShellExecutor.isRooted()) {
            ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
        } else {
            DialogBuilder dialogBuilder = DialogBuilder.create((Activity) context);
            dialogBuilder.setTitle(R.string.unrooted_title);
            dialogBuilder.setMessage(R.string.unrooted);
            dialogBuilder.setButtonColor(context.getResources().getColor(R.color.white));
            dialogBuilder.show();
        }
    }
}
