/*
 * Hooks up the buttons of a Wi-Fi entry dialog once it is shown. An AlertDialog's buttons can be
 * fetched only after it is shown. So this OnShowListener takes the positive button (-1) and the
 * negative button (-2) and gives each a listener. Each listener carries the adapter, the dialog, a
 * view and one of the two input fields.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import zzy.devicetool.ToolWifiActivity;

public final class WifiDialogShowListener implements DialogInterface.OnShowListener {
    public final ToolWifiActivity.Recyclerview1Adapter adapter;
    public final AlertDialog dialog;
    public final View view;
    public final TextInputEditText nameInput;
    public final TextInputEditText passwordInput;
    
    @Override
    public final void onShow(DialogInterface dialog) {
        final ToolWifiActivity.Recyclerview1Adapter moduleRecyclerView = adapter;
        final AlertDialog dlg = this.dialog;
        final View v = view;
        final TextInputEditText nameInput = this.nameInput;
        final TextInputEditText passwordInput = this.passwordInput;
        // Setting click listeners on these buttons replaces the dialog's built-in handling, which
        // would otherwise dismiss the dialog on every press.
        final Button button = dlg.getButton(-1);
        final Button button2 = dlg.getButton(-2);
        // The name field goes to the positive button's listener and the password field to the
        // negative button's listener.
        button.setOnClickListener(new WifiCopyPasswordListener(moduleRecyclerView, dlg, v, nameInput));
        button2.setOnClickListener(new WifiCopyTextListener(moduleRecyclerView, dlg, v, passwordInput));
    }
    
    public WifiDialogShowListener(ToolWifiActivity.Recyclerview1Adapter adapter, AlertDialog dialog, View view, TextInputEditText name, TextInputEditText password) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.view = view;
        nameInput = name;
        passwordInput = password;
    }
}
