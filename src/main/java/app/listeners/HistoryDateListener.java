/*
 * When a date is picked on the history screen and AppUtils.isRequestBlocked returns false, it
 * shows a loading dialog and sends a GET through UploadTask. The URL joins StringDecryptor parts
 * with the month and day, each formatted by a StringDecryptor DecimalFormat pattern, and
 * HistoryResponseCallback receives the reply. The year is not used.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DecimalFormat;

import app.ads2.AppUtils;
import app.upload.UploadTask;
import zzy.devicetool.ToolHistoryActivity;

public final class HistoryDateListener implements DatePickerDialog.OnDateSetListener {
    public final ToolHistoryActivity host;

    public HistoryDateListener(ToolHistoryActivity host) {
        this.host = host;
    }

    @Override
    public final void onDateSet(DatePicker v2, int year, int month, int dayOfMonth) {
        DecimalFormat df;
        UploadTask task;
        final ToolHistoryActivity activity = this.host;
        df = new DecimalFormat(StringDecryptor.decrypt(""));
        if (!AppUtils.isRequestBlocked()) {
            AppUtils.showLoading(activity);
            // DatePicker months are zero-based, hence month + 1: March arrives as 2 and is
            // formatted from 3.
            task = UploadTask.create(activity, StringDecryptor.decrypt("") + df.format((month + 1)) + df.format(dayOfMonth) + StringDecryptor.decrypt(""));
            task.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            task.listener = new HistoryResponseCallback(activity);
            task.get();

        }
    }
}
