/*
 * Saves a bitmap under a timestamped name through UiHelper, then asks the media scanner to index
 * the file, with ShareScanCompletedListener finishing the flow; a null path means failure, so only
 * the shared progress dialog is closed.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import java.text.SimpleDateFormat;

import app.ads2.AppUtils;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.R;

public final class SaveBitmapTask implements Runnable {
    public final BitmapLoadCallback2 host;
    public final View view;
    public final Bitmap bitmap;

    public SaveBitmapTask(BitmapLoadCallback2 host, View view, Bitmap bitmap) {
        this.host = host;
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        String title = host.activity.getString(R.string.shared_via);
        // The title is the shared_via string of the host's activity; the date pattern and the name
        // prefix are decoded strings.
        String path = UiHelper.saveTimestampedImage(new SimpleDateFormat(StringDecoder.decode("")), new StringBuilder().append(StringDecoder.decode("")), "", view.getContext(), bitmap, title);
        // The view's context must be an Activity, or the cast throws ClassCastException.
        if (path != null)
            MediaScannerConnection.scanFile((Activity)view.getContext(), new String[]{path}, null,
                    new ShareScanCompletedListener(host, view, path));
        else
            AppUtils.progressDialog.dismiss();
    }
}
