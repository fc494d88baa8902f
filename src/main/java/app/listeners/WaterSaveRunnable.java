/*
 * Saves the watermarked image shown in the activity's ImageView and is meant to run off the main
 * thread. The bitmap is taken from the view's BitmapDrawable. AppUtils.saveBitmap writes it under
 * a folder name from a string resource and a file name built from the current time. A resulting
 * path goes to the media scanner, whose completion listener finishes the job.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;
import java.util.Date;

import zzy.devicetool.ToolPictureWaterActivity;

public final class WaterSaveRunnable implements Runnable {
    public final ToolPictureWaterActivity activity;
    
    @Override
    public final void run() {
        final ToolPictureWaterActivity host = activity;
        String saveFilePath = AppUtils.saveBitmap(
                host,
                ((BitmapDrawable) host.img.getDrawable()).getBitmap(),
                host.getString(2131821256),
                StringDecryptor.decrypt("") +
                        (new SimpleDateFormat(StringDecryptor.decrypt(""))).format(new Date()) + StringDecryptor.decrypt("")
        );
        // saveBitmap gives back the saved file's path or null; only a real path is scanned, and in
        // the null case the loading dialog is closed here instead of by the scan listener.
        if (saveFilePath != null) {
            MediaScannerConnection.scanFile(
                    host,
                    new String[]{saveFilePath},
                    null,
                    new WaterScanCompletedListener(host, saveFilePath));
        } else {
            // 关闭等待对话框
            AppUtils.progressDialog.dismiss();
        }
    }
    
    public WaterSaveRunnable(ToolPictureWaterActivity activity) {
        this.activity = activity;
    }
}
