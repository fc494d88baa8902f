/*
 * Saves the image shown in the activity's image view to a file named by joining a prefix, the
 * current time in a fixed pattern and a suffix. A non-null saved path goes to the media scanner
 * with a PictureBlurScanListener, which later closes the progress dialog and reports the path. A
 * null path closes the dialog here.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;
import java.util.Date;

import zzy.devicetool.ToolPictureBlurActivity;

public final class PictureBlurTask implements Runnable {
    
    /**
     * Provides the bitmap source and the context for saving and scanning.
     */
    public final ToolPictureBlurActivity activity;
    
    public PictureBlurTask(final ToolPictureBlurActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        // The image view must hold a BitmapDrawable; the cast in the save call below throws
        // ClassCastException otherwise.
        ToolPictureBlurActivity activity = this.activity;
        
        /**
         * Bitmap -> Save -> Path
         */
        final String saveBitmap = AppUtils.saveBitmap(
                activity,
                ((BitmapDrawable) activity.img.getDrawable()).getBitmap(),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date()) + StringDecryptor.decrypt("")
        );

        // A null path starts no scan, so no scan listener will close the progress dialog; it is
        // dismissed in the else branch.
        if (saveBitmap != null) {
            /**
             * 扫描文件
             */
            MediaScannerConnection.scanFile(
                    activity,
                    new String[] { saveBitmap },
                    null,
                    new PictureBlurScanListener(activity, saveBitmap)
            );
        } else {
            /**
             * 关闭进度条
             */
            AppUtils.progressDialog.dismiss();
        }
    }
    
}
