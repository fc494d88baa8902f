/*
 * Copies one row's file using a path built from fixed segments, a string read from activity.qq
 * with a default value, and the current time formatted three ways. On API level 30 and above the
 * work goes to CopyToDocumentTask. Below that the path is listed with
 * ToolQqVoiceActivity.listFileSortByModifyTime, UriPathUtils.copyFile is called with the row's
 * stored path and the first listed entry, and a short toast follows.
 */
package app.listeners;

import app.ads2.UriPathUtils;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import zzy.devicetool.ToolQqVoiceActivity;

public final class SaveFileClickListener implements View.OnClickListener {
    public final int position;
    public final ToolQqVoiceActivity.Recyclerview2Adapter adapter;

    public SaveFileClickListener(ToolQqVoiceActivity.Recyclerview2Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ToolQqVoiceActivity.Recyclerview2Adapter adapter1 = adapter;
        int _position = position;
        // API 30 and above take the CopyToDocumentTask route; older versions use direct File
        // access in the else branch.
        if (Build.VERSION.SDK_INT >= 30) {
            // The path joins fixed segments, the stored string and three separately formatted
            // renderings of new Date(); every match of a fixed regex is removed from the third
            // before the final segment is appended.
            String path = StringDecryptor.decrypt("") + adapter1.activity.qq.getString(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date()) + new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date()) + StringDecryptor.decrypt("") + new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date()).replaceAll(StringDecryptor.decrypt(""), "") + StringDecryptor.decrypt("");
            new CopyToDocumentTask(adapter1, adapter1.activity, _position, path).start3();
        } else
            try {
                // Builds the same path as the branch above; if the listing is empty, get(0) throws
                // and the catch skips both the copy and the toast.
                List<File> _file = ToolQqVoiceActivity.listFileSortByModifyTime(StringDecryptor.decrypt("") + adapter1.activity.qq.getString(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date()) + new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date()) + StringDecryptor.decrypt("") + new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date()).replaceAll(StringDecryptor.decrypt(""), "") + StringDecryptor.decrypt(""));
                UriPathUtils.copyFile(String.valueOf(adapter1._data.get(_position).get(StringDecryptor.decrypt(""))), _file.get(0).toString());
                // Shown only when copyFile returns without throwing.
                Toast.makeText(adapter1.activity, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
            } catch (
                    Exception ignored) {
            }
    }
}
