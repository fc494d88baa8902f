/*
 * Saves the bitmap in the activity's imageview1 to a file named from a prefix, the current time in
 * a fixed pattern and a suffix. On a non-null path the media scanner is started with a
 * PictureClarityScanListener, which later dismisses the progress dialog and reports the path. A
 * null path or any exception dismisses the dialog here instead.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import zzy.devicetool.ToolPictureClarityActivity;

public final class PictureClarityTask2 implements Runnable {
    
    public final ToolPictureClarityActivity activity;
    
    public PictureClarityTask2(final ToolPictureClarityActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        ToolPictureClarityActivity activity = this.activity;
        // Checked before the try, so a null activity throws out of run rather than reaching the
        // catch.
        Objects.requireNonNull(activity);
        // Any exception from saving or starting the scan, including a drawable that is not a
        // BitmapDrawable, ends in the catch below, which only dismisses the progress dialog.
        try {
            /**
             * Bitmap -> Save -> Path
             */
            String saveBitmap = AppUtils.saveBitmap(
                    activity,
                    ((BitmapDrawable) activity.imageview1.getDrawable()).getBitmap(),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date()) + StringDecryptor.decrypt("")
            );
            
            // Null means no scan and so no PictureClarityScanListener, so the dialog is dismissed
            // in the else branch instead.
            if (saveBitmap != null) {
                /**
                 * 扫描文件
                 */
                MediaScannerConnection.scanFile(
                        activity,
                        new String[] { saveBitmap },
                        null,
                        new PictureClarityScanListener(activity, saveBitmap)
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
