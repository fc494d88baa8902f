/*
 * Runnable that saves the image currently shown in ToolPictureLowPolyActivity's img view through
 * AppUtils.saveBitmap, under a name built from the current time. It then starts a media scan of
 * the file that reports to LowPolyScanListener.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads2.AppUtils;
import zzy.devicetool.ToolPictureLowPolyActivity;

public final class LowPolySaveTask implements Runnable {
    public final ToolPictureLowPolyActivity activity;

    public LowPolySaveTask(ToolPictureLowPolyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ToolPictureLowPolyActivity activity = this.activity;
        // The cast assumes the view's drawable is a BitmapDrawable; any other drawable type throws
        // ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) activity.img.getDrawable()).getBitmap();
        String savedPath = AppUtils.saveBitmap(this.activity, bitmap, StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date()) + StringDecryptor.decrypt(""));
        // On a null path no scan runs, and the AppUtils progress dialog is dismissed here instead.
        if (savedPath != null) {
            MediaScannerConnection.scanFile(this.activity, new String[]{savedPath}, null, new LowPolyScanListener(this.activity, savedPath));
        } else {
            AppUtils.progressDialog.dismiss();
        }
    }
}
