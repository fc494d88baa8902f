/*
 * Runs on a worker thread to share one emoticon. It points activity.imagePath at a new timestamped
 * location, copies the image resolved for the row there, and passes that file to the activity's
 * shareImage. It then dismisses the shared progress dialog on the UI thread. The path it stores is
 * the one EmoticonSaveClickListener deletes at the start of the next share.
 */
package app.listeners;

import android.content.Intent;
import android.os.Environment;

import java.io.File;

import zzy.devicetool.ToolEmoticonActivity;

// 表情复制并分享运行器
public final class EmoticonShareRunnable implements Runnable {

    public final ToolEmoticonActivity.Recyclerview1Adapter adapter;
    public final int position;

    public EmoticonShareRunnable(ToolEmoticonActivity.Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        ToolEmoticonActivity.Recyclerview1Adapter adapter = this.adapter;
        int position = this.position;
        // Appending currentTimeMillis gives each share its own target path.
        adapter.activity.imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecryptor.decrypt("") + System.currentTimeMillis();
        String imagePath = adapter.activity.getImagePath(StringDecryptor.decrypt("") + adapter._data.get(position).get(StringDecryptor.decrypt("")));
        ToolEmoticonActivity activity = adapter.activity;
        // The copy must finish before shareImage is given the file.
        activity.copyFile(imagePath, activity.imagePath);
        Intent shareIntent = new Intent(StringDecryptor.decrypt(""));
        File shareFile = new File(adapter.activity.imagePath);
        ToolEmoticonActivity activity2 = adapter.activity;
        activity2.shareImage(
                activity2,
                shareFile,
                null,
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        );
        // The Thread is never started; runOnUiThread calls its run(), which delegates to
        // DismissProgressRunnable, so the dismiss happens on the UI thread.
        adapter.activity.runOnUiThread(new Thread(DismissProgressRunnable.INSTANCE));
    }
}
