/*
 * Opens an edit dialog for one row of the Wi-Fi list. A Material alert dialog with two buttons
 * wraps an inflated layout whose name and pwd fields are filled from the row's map. A
 * WifiDialogShowListener receives the dialog, the clicked view and both fields to run when the
 * dialog appears. The window is widened after show().
 */
package app.listeners;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import zzy.devicetool.R;
import zzy.devicetool.ToolWifiActivity;

public final class EditWifiDialogListener implements View.OnClickListener {
    public final ToolWifiActivity.Recyclerview1Adapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog;
        TextInputEditText editText;
        TextInputEditText editText2;
        View dialogView;
        ToolWifiActivity.Recyclerview1Adapter recyclerview1Adapter = this.adapter;
        // The row index is fixed when the listener is made; _data.get(index) throws if it is
        // outside the list.
        int index = this.position;
        // Both buttons get null listeners, so a press just uses AlertDialog's default dismissal
        // unless the show listener changes the buttons.
        alertDialog = new MaterialAlertDialogBuilder(recyclerview1Adapter.activity).setPositiveButton(2131821082, null).setNegativeButton(2131821081, null).create();
        alertDialog.setTitle(2131821079);
        dialogView = View.inflate(recyclerview1Adapter.activity, 2131427542, null);
        alertDialog.setView(dialogView);
        editText2 = dialogView.findViewById(R.id.name);
        editText = dialogView.findViewById(R.id.pwd);
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        editText2.setText(String.valueOf(recyclerview1Adapter._data.get(index).get(StringDecryptor.decrypt(""))));
        editText.setText(String.valueOf(recyclerview1Adapter._data.get(index).get(StringDecryptor.decrypt(""))));
        alertDialog.setOnShowListener(new WifiDialogShowListener(recyclerview1Adapter, alertDialog, view, editText2, editText));

        alertDialog.show();

        // Integer division runs before the multiply: a 1080-pixel-wide screen gives 1080 / 10 * 9
        // = 972, and 1085 also gives 108 * 9 = 972, because the remainder is dropped.
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();

        // Dialog takes nine tenths of the screen width
        layoutParams.width = (recyclerview1Adapter.activity.getResources().getDisplayMetrics().widthPixels) / 10 * 9;
        alertDialog.getWindow().setAttributes(layoutParams);

    }

    public EditWifiDialogListener(final ToolWifiActivity.Recyclerview1Adapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
