/*
 * Background job that writes the result bitmap through AppUtils.saveBitmap, using a file name
 * built from decoded parts around a formatted timestamp. A non-null path goes to the media
 * scanner, and PictureHideScanListener continues the flow from there. A null path means the save
 * failed, and only the shared progress dialog is dismissed.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;
import java.util.Date;

import zzy.devicetool.ToolPictureHideActivity.HideTaskHolder;

public final class SaveBitmapRunnable2 implements Runnable {
    public final Bitmap bitmap;
    public final HideTaskHolder owner;

    public SaveBitmapRunnable2(HideTaskHolder outputSaver, Bitmap bitmap) {
        this.owner = outputSaver;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // File name is stamped with the current date and time
        String path = AppUtils.saveBitmap(this.owner.this$0, this.bitmap,
                StringDecoder.decode(""),
                StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(new Date())
                + StringDecoder.decode(""));
        if (path != null) {
            // The MIME type array is null, so the scanner works out the type from the file
            // extension; the path is also passed to the listener for later display.
            MediaScannerConnection.scanFile(this.owner.this$0, new String[]{path}, null, new PictureHideScanListener(this.owner, path));
        } else {
            AppUtils.progressDialog.dismiss();
        }
    }
}
