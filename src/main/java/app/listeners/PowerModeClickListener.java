/*
 * Opens a single-choice dialog for picking a charge mode for one row of the power tool's list. It
 * offers two options with the first one preselected. The positive button hands the adapter and row
 * position to ListDialogClickListener, while cancel just closes the dialog. After showing, the
 * dialog is resized to nine tenths of the screen width.
 */
package app.listeners;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Objects;

import zzy.devicetool.R;
import zzy.devicetool.ToolPowerActivity.Recyclerview1Adapter;

public final class PowerModeClickListener implements View.OnClickListener {

    public final Recyclerview1Adapter adapter;
    public final int position;

    public PowerModeClickListener(Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Recyclerview1Adapter adapter = this.adapter;
        int position = this.position;
        // Throws NullPointerException before any dialog is built if no adapter was given.
        Objects.requireNonNull(adapter);
        CharSequence[] itemsArray = {
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),

        };
        AlertDialog dialog = new MaterialAlertDialogBuilder(adapter.activity)
                .setPositiveButton(2131821345, new ListDialogClickListener(adapter, position))
                .setNegativeButton(R.string.cancel, null)
                .setSingleChoiceItems(itemsArray, 0, null).create();
        dialog.setTitle(adapter.activity.getString(R.string.select_charge_mode));
        dialog.show();
        WindowManager.LayoutParams par = dialog.getWindow().getAttributes();
        // Division happens before multiplication, so the remainder is dropped. A 1080-pixel
        // display gives 1080 / 10 = 108 and 108 * 9 = 972; a 1085-pixel display also gives 972.
        par.width = (adapter.activity.getResources().getDisplayMetrics().widthPixels / 10) * 9;
        dialog.getWindow().setAttributes(par);

    }
}
