/*
 * Saves the bitmap shown in imageview1 to a file named from a prefix, the current time in a fixed
 * pattern and a suffix, with the third save argument taken from a string resource. A non-null path
 * is scanned with a PictureColoringScanListener, which later closes the progress dialog and
 * reports the path. A null path or any exception closes the dialog here.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import zzy.devicetool.ToolPictureColoringActivity;

public final class PictureColoringTask implements Runnable {
    
    public final ToolPictureColoringActivity activity;
    
    public PictureColoringTask(final ToolPictureColoringActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ToolPictureColoringActivity activity = this.activity;
        // Checked before the try, so a null activity throws out of run instead of reaching the
        // catch.
        Objects.requireNonNull(activity);
        // Any exception while saving or starting the scan, including a drawable that is not a
        // BitmapDrawable, goes to the catch below, which only dismisses the progress dialog.
        try {
            /**
             * Bitmap -> Save -> Path
             */
            String saveBitmap = AppUtils.saveBitmap(
                    activity,
                    ((BitmapDrawable) activity.imageview1.getDrawable()).getBitmap(),
                    activity.getString(2131821264),
                    StringDecryptor.decrypt("") + new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date()) + StringDecryptor.decrypt("")
            );
            
            // Null starts no scan, so no PictureColoringScanListener will close the dialog; it is
            // dismissed in the else branch.
            if (saveBitmap != null) {
                /**
                 * 扫描文件
                 */
                MediaScannerConnection.scanFile(
                        activity,
                        new String[] { saveBitmap },
                        null,
                        new PictureColoringScanListener(activity, saveBitmap)
                );
            } else {
                /**
                 * 关闭进度条
                 */
                AppUtils.progressDialog.dismiss();
            }
        } catch (Exception e) {
            /**
             * 关闭进度条
             */
            AppUtils.progressDialog.dismiss();
        }
    }
    
}
