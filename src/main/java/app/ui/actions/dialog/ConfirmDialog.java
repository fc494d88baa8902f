/*
 * Two-button confirmation dialog. The constructor caches the default Display. buildDialog inflates
 * the layout, sizes it to the display width, creates the Dialog and wires both buttons to handlers
 * that forward to the listener. Construct the object, then call buildDialog before using dialog or
 * the button fields. The listener may be set afterwards, because the handlers read it at click
 * time.
 */
package app.ui.actions.dialog;

import app.listeners.StringDecryptor;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.transition.R;

public class ConfirmDialog {
    public Context context;
    public Dialog dialog;
    public Display display;
    public TextView rightButton;
    public TextView leftButton;
    public DialogListener listener;

    public ConfirmDialog buildDialog() {
        View inflate = LayoutInflater.from(context).inflate(2131427530, null);
        inflate.setMinimumWidth(display.getWidth());
        dialog = new Dialog(context, 2131886341);
        dialog.setContentView(inflate);


        rightButton = (TextView) inflate.findViewById(2131231434);
        leftButton = (TextView) inflate.findViewById(2131230940);
        TextView contentView = (TextView) inflate.findViewById(R.id.content);

        leftButton.setOnClickListener(new ConfirmLeftClick(this));
        rightButton.setOnClickListener(new ConfirmRightClick(this));

        // Returns this for chaining; the dialog is not shown here.
        return this;
    }

    public ConfirmDialog(Context context) {
        this.context = context;
        // The service name comes from StringDecryptor. The result is cast to WindowManager, so any
        // other service type throws ClassCastException.
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecryptor.decrypt("BAEHHAYZ"));
        this.display = windowManager.getDefaultDisplay();
    }

    public interface DialogListener {
        void onRightClick();

        void onLeftClick();
    }
}
