/*
 * Runnable that saves a bitmap through UiHelper.saveTimestampedImage, using the view's context and
 * a SimpleDateFormat-based name. It then asks MediaScannerConnection to scan the saved file with a
 * ShareScanListener, which carries the same owner, view and path on to the next step.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Objects;

import app.ads2.AppUtils;
import app.ui.helper.util.UiHelper;

public final class BitmapSaveTask implements Runnable {
    public final AvatarBitmapCallback owner;
    public final View view;
    public final Bitmap bitmap;

    public BitmapSaveTask(AvatarBitmapCallback owner, View view, Bitmap bitmap) {
        this.owner = owner;
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        AvatarBitmapCallback owner = this.owner;
        View view = this.view;
        Bitmap bitmap = this.bitmap;
        Objects.requireNonNull(owner);
        Context context = view.getContext();
        String path = StringDecryptor.decrypt("");
        StringBuilder sb = new StringBuilder().append(StringDecryptor.decrypt(""));
        String savedPath = UiHelper.saveTimestampedImage(new SimpleDateFormat(StringDecryptor.decrypt("")), sb, "", context, bitmap, path);
        // A null path means no file was written, so no scan starts and the shared AppUtils
        // progress dialog is closed here rather than in the scan callback.
        if (savedPath != null) {
            // The cast requires the view's context to be an Activity.
            MediaScannerConnection.scanFile((Activity) view.getContext(), new String[]{savedPath}, null, new ShareScanListener(owner, view, savedPath));
        } else {
            AppUtils.progressDialog.dismiss();
        }
    }
}
