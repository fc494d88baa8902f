/*
 * Completion handler for a media scan of a saved image. From the calling thread it broadcasts an
 * intent that carries the scanned Uri. Then, on the UI thread, it dismisses the shared progress
 * dialog in AppUtils and shows an Alerter whose text is a string resource followed by the saved
 * path.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolPictureLowPolyActivity;

public final class LowPolyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ToolPictureLowPolyActivity activity;
    /**
     * This is the path shown to the user; the scan callback's own path argument is not used.
     */
    public final String filePath;

    public LowPolyScanListener(ToolPictureLowPolyActivity color2, String imageAnalyzerStyle) {
        this.activity = color2;
        this.filePath = imageAnalyzerStyle;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        // Tell the system about the saved file, then report where it was saved
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        this.activity.sendBroadcast(intent);
        // onScanCompleted runs on a scanner thread, not the UI thread, so the dialog and Alerter
        // work is posted back to the UI thread.
        this.activity.runOnUiThread(() -> {
            // This dismisses the static dialog held in AppUtils; if that field is null, this
            // throws a NullPointerException on the UI thread.
            AppUtils.progressDialog.dismiss();
            Alerter builder = Alerter.create(this.activity);
            builder.setTitle(2131820958);
            builder.setText(this.activity.getString(2131821121) + this.filePath);
            builder.setBackgroundColorInt(this.activity.getResources().getColor(2131034442));
            builder.show();
        });
    }
}
