/*
 * Takes a snapshot of ToolDrawActivity's palette view and saves it as an image named from a
 * StringDecryptor prefix, the current time in a StringDecryptor pattern and a StringDecryptor
 * suffix. A non-null saved path starts a media scan that reports to DrawScanListener; otherwise
 * the shared progress dialog is dismissed.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads2.AppUtils;
import zzy.devicetool.ToolDrawActivity;

public final class DrawSaveRunnable implements Runnable {
    public final ToolDrawActivity host;

    public DrawSaveRunnable(ToolDrawActivity host) {
        this.host = host;
    }

    @Override
    public final void run() {
        final ToolDrawActivity activity = host;
        View v2 = activity.paletteView;
        Bitmap bitmap = v2.getDrawingCache();
        // The cached bitmap is copied before destroyDrawingCache, which releases the cache bitmap
        // that the save still needs.
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap);
        v2.destroyDrawingCache();
        String path;
        path = AppUtils.saveBitmap(activity, bitmap1, 
                StringDecryptor.decrypt(""), 
                StringDecryptor.decrypt("")
                + new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date())
                + StringDecryptor.decrypt(""));
        if (path != null) {
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, new DrawScanListener(activity, path));
        } else {
            AppUtils.progressDialog.dismiss();
        }
    }
}
