package app.dialog;

import app.listeners.StringDecryptor;
import app.ads2.ShellExecutor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.R;

/**
 * Reset of the browser (root) dialog: asks for the value to set and runs the root command with it.
 */
public final class ShowInputDialogListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ShowInputDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface parent, int which) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
        dialog.setTitle(R.string.tip_reset);
        View view = View.inflate(context, R.layout.myutil_input, null);
        dialog.setView(view);
        MaterialButton cancel = view.findViewById(R.id.myutil_input_1);
        MaterialButton ok = view.findViewById(R.id.myutil_input_2);
        TextInputLayout layout = view.findViewById(R.id.myutil_input_inputLayout);
        TextInputEditText input = view.findViewById(R.id.myutil_input_input);
        input.addTextChangedListener(new ErrorClearingWatcher(layout));
        cancel.setOnClickListener(new DismissDialogClickListener(dialog));
        ok.setOnClickListener(v -> {
            if (TextUtils.isEmpty(input.getText())) {
                layout.setError(context.getString(R.string.url_empty_error));
                layout.setErrorEnabled(true);
                return;
            }
            dialog.dismiss();
            if (ShellExecutor.isRooted()) {
                ShellExecutor.runCommand(StringDecryptor.decrypt("") + input.getText(), true);
            } else {
                Alerter dialogBuilder = Alerter.create((Activity) context);
                dialogBuilder.setTitle(R.string.unrooted_title);
                dialogBuilder.setText(R.string.unrooted);
                dialogBuilder.setBackgroundColorInt(context.getResources().getColor(R.color.white));
                dialogBuilder.show();
            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(lp);
    }
}
