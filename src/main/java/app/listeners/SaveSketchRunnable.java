/*
 * Saves the image shown in the sketch activity. It takes the bitmap from the ImageView and writes
 * it with AppUtils.saveBitmap, naming the file from a prefix, the current time formatted by
 * SimpleDateFormat, and a suffix. On success the media scanner is asked to index the saved path,
 * with ScanCompletedListener receiving the result. A null path from saving closes the progress
 * dialog here instead.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads2.AppUtils;
import zzy.devicetool.ToolPictureSketchActivity;

public final class SaveSketchRunnable implements Runnable {

    public final ToolPictureSketchActivity activity;

    public SaveSketchRunnable(ToolPictureSketchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        ToolPictureSketchActivity activity = this.activity;
        // Requires the ImageView to hold a BitmapDrawable. Any other drawable throws
        // ClassCastException, and no drawable throws NullPointerException.
        Bitmap bitmap = ((BitmapDrawable) (activity.img.getDrawable())).getBitmap();
        String directory = StringDecryptor.decrypt("");
        String prefix = StringDecryptor.decrypt("");
        SimpleDateFormat format = new SimpleDateFormat(StringDecryptor.decrypt(""));
        String dateValue = format.format(new Date());
        String suffix = StringDecryptor.decrypt("");
        String saveImage = AppUtils.saveBitmap(activity, bitmap, directory,
                prefix + dateValue + suffix);
        if (saveImage != null) {
            MediaScannerConnection.scanFile(activity, new String[]{saveImage}, null, new ScanCompletedListener(activity, saveImage));
        } else {
            AppUtils.progressDialog.dismiss();
        }

    }
}
