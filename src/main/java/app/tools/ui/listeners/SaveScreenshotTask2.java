/*
 * Captures the current screen as a bitmap and saves it as an image with a timestamp-formatted name
 * through the UI helper. If the save succeeds, it asks the media scanner to index the new file and
 * hands completion to a callback built from the context and path. If the save fails, it closes the
 * shared progress dialog.
 */
package app.tools.ui.listeners;

import app.ui.helper.util.UiHelper;
import app.listeners.StringDecryptor;
import app.ads2.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;

import zzy.devicetool.ui.recommend.ListToolFragment;

public final class SaveScreenshotTask2 implements Runnable {
    /**
     * Must be an Activity, because it is cast to one when the scan starts; any other context
     * throws ClassCastException there.
     */
    public final Context context;

    public SaveScreenshotTask2(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context ctx = this.context;
        int loadInsertCnt = ListToolFragment.loadInsertCnt;
        Bitmap screenshot = AppUtils.captureScreen(ctx);
        // The saved image's title comes from an app string resource.
        String imageTitle = ctx.getString(2131821260);

        StringBuilder builder = new StringBuilder().append(StringDecryptor.decrypt(""));
        // The helper receives the date format, the name prefix builder, the context, the bitmap
        // and the title. It returns the saved file's path, or null when saving fails.
        String filePath = UiHelper.saveTimestampedImage(
                new SimpleDateFormat(StringDecryptor.decrypt("")),
                builder,
                "",
                ctx,
                screenshot,
                imageTitle
        );

        // A null path means nothing was written, so no scan starts and the progress dialog is
        // dismissed here.
        if (filePath != null) {
            String[] paths = new String[]{filePath};
            // The callback gets both the context and the saved path, so it can act on the exact
            // file once scanning finishes.
            ScanCompletedBroadcaster scanCallback = new ScanCompletedBroadcaster(ctx, filePath);
            MediaScannerConnection.scanFile((Activity) ctx, paths, null, scanCallback);
        } else {
            AppUtils.progressDialog.dismiss();
        }
    }
}
