/*
 * Background job that saves the QR code image shown in an ImageView. It builds a timestamped name
 * from a date format and a prefix and asks UiHelper to write the bitmap. If that succeeds, the
 * media scanner indexes the file and ScanCompletedListener2 continues. If it fails, the shared
 * progress dialog is simply dismissed.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Objects;

import app.ads2.AppUtils;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolQRCodeActivity;

public final class QrCodeSaveTask implements Runnable{
    public final ToolQRCodeActivity activity;
    public final View view;
    public final ImageView imageView;

    public QrCodeSaveTask(ToolQRCodeActivity activity, View view, ImageView imageView) {
        this.activity = activity;
        this.view = view;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        ToolQRCodeActivity a = activity;
        View v = view;
        ImageView i = imageView;
        Objects.requireNonNull(a);
        Context c = v.getContext();
        // Expects the ImageView to hold a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) i.getDrawable()).getBitmap();
        String msg = a.getString(2131821254);
        StringBuilder builder = new StringBuilder().append(StringDecryptor.decrypt(""));
        String savedFile = UiHelper.saveTimestampedImage(new SimpleDateFormat(StringDecryptor.decrypt("")),
                builder, "", c, bitmap, msg);
        // A null path means nothing was written, so scanning is skipped.
        if (savedFile != null) {
            // The view's context is cast to Activity, so the view must belong to an activity
            // window.
            MediaScannerConnection.scanFile((Activity) v.getContext(),
                    new String[]{savedFile}, null, new ScanCompletedListener2(a, v, savedFile));
        } else {
            AppUtils.progressDialog.dismiss();
        }
    }
}
