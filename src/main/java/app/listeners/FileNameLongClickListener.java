/*
 * On a long press of a list row, shows a confirmation dialog whose message contains the file name
 * from that row's stored path. DialogShowListener installs the button handling once the dialog
 * appears, and the window is then widened to nine tenths of the screen width.
 */
package app.listeners;

import android.text.Html;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;

import zzy.devicetool.R;
import zzy.devicetool.ToolQqVoiceActivity;

public final class FileNameLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final ToolQqVoiceActivity.Recyclerview1Adapter adapter;

    public FileNameLongClickListener(ToolQqVoiceActivity.Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        ToolQqVoiceActivity.Recyclerview1Adapter adapter1 = adapter;
        int _position = position;
        AlertDialog dialog = new MaterialAlertDialogBuilder(adapter1.activity).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).create();
        dialog.setTitle(adapter1.activity.getString(R.string.information));
        // File.getName keeps only the last path segment, which is placed between fixed prefix and
        // suffix strings and rendered through Html.fromHtml.
        dialog.setMessage(Html.fromHtml(StringDecryptor.decrypt("") + new File(String.valueOf(adapter1._data.get(_position).get(StringDecryptor.decrypt("")))).getName() + StringDecryptor.decrypt("")));
        dialog.setOnShowListener(new DialogShowListener(adapter1, dialog, _position));
        dialog.show();
        // The width is changed after show(), once the dialog window exists; the division truncates
        // first, so a 1085-pixel screen gives 1085 / 10 = 108, then 108 * 9 = 972.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = adapter1.activity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(lp);
        // Returning false leaves the long press unconsumed, so the platform may still give it to
        // other handling.
        return false;
    }
}
