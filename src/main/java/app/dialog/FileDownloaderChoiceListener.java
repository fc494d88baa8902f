package app.dialog;

import app.listeners.StringDecryptor;
import app.ads2.ShellExecutor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.R;

/**
 * OK of the file downloader dialog: runs the root command of the chosen option.
 */
public final class FileDownloaderChoiceListener implements DialogInterface.OnClickListener {
    public final Context context;

    public FileDownloaderChoiceListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ListView listView = ((AlertDialog) dialog).getListView();
        int selectedIndex = listView.getCheckedItemPosition();
        if (selectedIndex == -1) {
            return;
        }
        if (ShellExecutor.isRooted()) {
            String[] commands = {
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")};
            ShellExecutor.runCommand(commands[selectedIndex], true);
        } else {
            Alerter dialogBuilder = Alerter.create((Activity) context);
            dialogBuilder.setTitle(R.string.unrooted_title);
            dialogBuilder.setText(R.string.unrooted);
            dialogBuilder.setBackgroundColorInt(context.getResources().getColor(R.color.white));
            dialogBuilder.show();
        }
    }
}
