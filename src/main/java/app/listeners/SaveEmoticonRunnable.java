/*
 * Copies one emoticon file into a folder under external storage on a worker thread. It makes sure
 * the folder exists, then builds a destination path from the storage root and the current time in
 * milliseconds and stores it in the activity's imagePath1. The source path comes from getImagePath
 * applied to the row's map entry. After copying, it posts EmoticonScanRunnable to the UI thread.
 */
package app.listeners;

import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.ads2.UriPathUtils;
import zzy.devicetool.ToolEmoticonActivity;

public final class SaveEmoticonRunnable implements Runnable {
    public final ToolEmoticonActivity.Recyclerview1Adapter adapter;
    public final ImageView imageView;
    public final int index;

    public SaveEmoticonRunnable(ToolEmoticonActivity.Recyclerview1Adapter adapter, ImageView imageView, int index) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.index = index;
    }

    @Override
    public void run() {
        ToolEmoticonActivity.Recyclerview1Adapter adapter = this.adapter;
        ImageView imageView = this.imageView;
        int index = this.index;
        if (!UriPathUtils.fileExists(UriPathUtils.getExternalStoragePath().concat(StringDecryptor.decrypt("")))) {
            UriPathUtils.ensureDirectory(UriPathUtils.getExternalStoragePath().concat(StringDecryptor.decrypt("")));
        }

        // The millisecond timestamp keeps destination names apart across saves, unless two saves
        // land in the same millisecond.
        if (imageView.getDrawable() instanceof GifDrawable) {
            adapter.activity.imagePath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecryptor.decrypt("") +
                    System.currentTimeMillis() + StringDecryptor.decrypt("");
        } else {
            adapter.activity.imagePath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecryptor.decrypt("") +
                    System.currentTimeMillis() + StringDecryptor.decrypt("");
        }

        String imagePathI = adapter.activity.getImagePath(StringDecryptor.decrypt("") +
                adapter._data.get(index).get(StringDecryptor.decrypt("")));
        ToolEmoticonActivity activity = adapter.activity;
        // imagePath1 is activity state, so it is written above before copyFile reads it back here,
        // and any later save overwrites it.
        activity.copyFile(imagePathI, activity.imagePath1);

        adapter.activity.runOnUiThread(new java.lang.Thread(new app.listeners.EmoticonScanRunnable(adapter)));
    }
}
