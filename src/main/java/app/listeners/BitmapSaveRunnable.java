/*
 * Background task that writes a bitmap under a timestamped name through
 * UiHelper.saveTimestampedImage, using a date pattern, name prefix and purpose from
 * StringDecryptor. When the save succeeds it asks the media scanner to index the file and passes
 * completion to ShareScanCompletedListener2 with the same holder, view and path. When the save
 * fails it only closes the shared progress dialog.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import java.text.SimpleDateFormat;

import app.ads2.AppUtils;
import app.ui.helper.util.UiHelper;

public final class BitmapSaveRunnable implements Runnable {
    public final BitmapLoadCallback3 holder;
    public final View view;
    public final Bitmap bitmap;

    public BitmapSaveRunnable(BitmapLoadCallback3 holder, View view, Bitmap bitmap) {
        this.holder = holder;
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        final BitmapLoadCallback3 holder = this.holder;
        final View view = this.view;
        final Bitmap bitmap = this.bitmap;
        Context context = view.getContext();
        String purpose = StringDecryptor.decrypt("");
        StringBuilder builder = new StringBuilder().append(StringDecryptor.decrypt(""));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""));
        String path = UiHelper.saveTimestampedImage(simpleDateFormat, builder, "", context, bitmap, purpose);
        // A null path means nothing was saved, so no scan runs and the progress dialog is
        // dismissed directly.
        if (path != null) {
            // The view's context is cast to Activity, so the view must belong to an Activity or
            // this throws ClassCastException.
            MediaScannerConnection.scanFile((Activity) view.getContext(), new String[]{path}, null, new ShareScanCompletedListener2(holder, view, path));
        } else {
            AppUtils.progressDialog.dismiss();
        }
    }
}
