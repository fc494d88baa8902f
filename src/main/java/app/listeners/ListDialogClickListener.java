/*
 * Handles the choice made in a single-choice list dialog for one row of the power screen's list.
 * For the first or second entry, it shows the shared loading indicator and sends a GET request
 * with a header. The URL is built from that row's data, and the result goes to PowerQueryCallback
 * or PowerStatusCallback respectively.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import app.ads2.AppUtils;
import app.upload.UploadTask;
import zzy.devicetool.ToolPowerActivity;

public final class ListDialogClickListener implements DialogInterface.OnClickListener {
    public final ToolPowerActivity.Recyclerview1Adapter adapter;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ToolPowerActivity.Recyclerview1Adapter adapter = this.adapter;
        int position = this.position;
        Objects.requireNonNull(adapter);
        AlertDialog alertDialog = (AlertDialog) dialog;
        int checkedItemPosition = alertDialog.getListView().getCheckedItemPosition();
        // -1 is ListView.INVALID_POSITION, meaning nothing is checked, and then no request is
        // sent. Entries beyond index 1 send nothing either.
        if (checkedItemPosition != -1) {
            // When AppUtils.isRequestBlocked returns true, the click does nothing at all, not even
            // the loading indicator.
            if (checkedItemPosition == 0 && !AppUtils.isRequestBlocked()) {
                AppUtils.showLoading(adapter.activity);
                // The URL joins a prefix, the row's value at the stored position and a suffix. The
                // same pattern repeats for the second entry, where only the callback differs.
                UploadTask task = UploadTask.create(adapter.activity, StringDecryptor.decrypt("")
                    + adapter._data.get(position).get(StringDecryptor.decrypt(""))
                    + StringDecryptor.decrypt(""));
                task.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                task.listener = new PowerQueryCallback(adapter);
                task.get();
            }
            if (checkedItemPosition == 1 && !AppUtils.isRequestBlocked()) {
                AppUtils.showLoading(adapter.activity);
                UploadTask task = UploadTask.create(adapter.activity, StringDecryptor.decrypt("")
                    + adapter._data.get(position).get(StringDecryptor.decrypt(""))
                    + StringDecryptor.decrypt(""));
                task.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                task.listener = new PowerStatusCallback(adapter);
                task.get();
            }

        }
    }

    public ListDialogClickListener(ToolPowerActivity.Recyclerview1Adapter param, int param1) {
        adapter = param;
        position = param1;
    }
}
