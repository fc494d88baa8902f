/*
 * Runs one of six root shell commands chosen by the checked row of the AlertDialog's single-choice
 * list, after checking through ShellExecutor that the device is rooted. Without root it shows an
 * Alerter notice built from the unrooted strings. The which argument is ignored; only the list's
 * checked position decides what runs.
 */
package app.dialog;

import app.listeners.StringDecryptor;
import app.ads2.ShellExecutor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.R;

// 需要 root 权限的选项列表点击回调
public final class PermissionChoiceListener
        implements DialogInterface.OnClickListener {
    public final Context context;

    public PermissionChoiceListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        AlertDialog alertDialog = (AlertDialog) dialog;
        ListView listView = alertDialog.getListView();
        int checkedItemPosition = listView.getCheckedItemPosition();

        // INVALID_POSITION is -1, meaning nothing is checked; the method returns before any root
        // check or alert.
        if (checkedItemPosition == AdapterView.INVALID_POSITION) return;

        // Each index from 0 to 5 runs its own command with the second argument true; an index
        // above 5 runs nothing and shows no alert.
        if (ShellExecutor.isRooted()) {
            if (checkedItemPosition == 0) {
                ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
            }
            if (checkedItemPosition == 1) {
                ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
            }
            if (checkedItemPosition == 2) {
                ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
            }
            if (checkedItemPosition == 3) {
                ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
            }
            if (checkedItemPosition == 4) {
                ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
            }
            if (checkedItemPosition == 5) {
                ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
            }
        } else {
            // 未获得 root 权限时显示提示
            Alerter dialogBuilder = Alerter.create((Activity) context);
            // The stored Context is cast to Activity for Alerter.create, so this listener must be
            // built with an Activity.
            dialogBuilder.setTitle(R.string.unrooted_title);
            dialogBuilder.setText(R.string.unrooted);
            // The banner background is taken from the app's white color resource.
            dialogBuilder.setBackgroundColorInt(context.getResources().getColor(R.color.white));
            dialogBuilder.show();
        }
    }
}
