/*
 * Starts a background save of a screen image based on the checked row of the dialog's list. Row 0
 * runs ScreenCaptureSaver and row 1 runs ScreenshotSaver, each on a new Thread, after the shared
 * loading dialog is shown.
 */
package app.dialog;

import app.ads2.AppUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

public final class SaveImageChoiceListener implements DialogInterface.OnClickListener {
    public final Context context;

    public SaveImageChoiceListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        AlertDialog alertDialog = (AlertDialog) dialog;
        ListView listView = alertDialog.getListView();
        int selectedIndex = listView.getCheckedItemPosition();

        // -1 means no row is checked, so neither the loading dialog nor a thread is started.
        if (selectedIndex == -1) {
            return;
        }

        // Shown on the UI thread before the worker starts; the saver closes it on a failed save.
        AppUtils.showLoading(context);

        if (selectedIndex == 0) {
            try {
                new Thread(new ScreenCaptureSaver(context)).start();
            }catch (Exception e) {
                // Only a failure to create or start the thread lands here; exceptions inside run
                // happen on the new thread.
                AppUtils.progressDialog.dismiss();
            }
        }

        if (selectedIndex == 1) {
            try {
                new Thread(new ScreenshotSaver(context)).start();
            }catch (Exception e) {
                AppUtils.progressDialog.dismiss();
            }
        }
    }
}
