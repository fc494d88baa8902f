package app.dialog;

import app.listeners.StringDecryptor;
import app.ads2.ShellExecutor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.tapadoo.alerter.Alerter;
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
            Alerter dialogBuilder = Alerter.create((Activity) context);
            dialogBuilder.setTitle(R.string.unrooted_title);
            dialogBuilder.setText(R.string.unrooted);
            dialogBuilder.setBackgroundColorInt(context.getResources().getColor(R.color.white));
            dialogBuilder.show();
        }
    }
}
