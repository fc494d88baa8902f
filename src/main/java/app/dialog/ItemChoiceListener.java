/*
 * Reads which row is checked in the single-choice list of the AlertDialog that fired the click. On
 * a rooted device, checked through ShellExecutor, it runs the shell command chosen by that row
 * index. Without root it shows an Alerter banner instead. The which argument is ignored; only the
 * list's checked position counts.
 */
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

public final class ItemChoiceListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ItemChoiceListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        AlertDialog alertDialog = (AlertDialog) dialog;
        ListView listView = alertDialog.getListView();
        int selectedIndex = listView.getCheckedItemPosition();

        // -1 means no row is checked, so nothing runs and no root check is made.
        if (selectedIndex == -1) {
            return;
        }

        // Rows 0 to 3 each map to one command; any other index passes this check but runs nothing.
        if (ShellExecutor.isRooted()) {
            if (selectedIndex == 0) {
                ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
            }

            if (selectedIndex == 1) {
                ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
            }

            if (selectedIndex == 2) {
                ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
            }

            if (selectedIndex == 3) {
                ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
            }
        } else {
            // 未获得 root 权限时显示提示
            Alerter dialogBuilder = Alerter.create((Activity) context);
            // Alerter.create needs an Activity, so the stored Context must be one or the cast
            // throws ClassCastException.
            dialogBuilder.setTitle(R.string.unrooted_title);
            dialogBuilder.setText(R.string.unrooted);
            dialogBuilder.setBackgroundColorInt(context.getResources().getColor(R.color.white));
            dialogBuilder.show();
        }
    }
}
