/*
 * Runs when the media scanner finishes a file saved by the picture hide screen. It broadcasts an
 * intent carrying the scanned uri from the owner's activity. On the UI thread it then closes the
 * shared progress dialog and shows an Alerter with the stored-at message and path.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.ads2.AppUtils;
import com.tapadoo.alerter.Alerter;
import zzy.devicetool.R;
import zzy.devicetool.ToolPictureHideActivity;

/**
 * File scanning broadcast callback
 */
public class PictureHideScanListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Owning object inside ToolPictureHideActivity
     */
    public final ToolPictureHideActivity.HideTaskHolder owner;

    /**
     * Path shown in the result alert
     */
    public final String path;

    public PictureHideScanListener(ToolPictureHideActivity.HideTaskHolder owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
        Intent mediaScanIntent = new Intent(StringDecryptor.decrypt(""));
        Uri contentUri = uri;
        // The uri from the scan, not the s path argument, becomes the intent data.
        mediaScanIntent.setData(contentUri);
        owner.activity.sendBroadcast(mediaScanIntent);
        // The scanner reports completion off the main thread, so the dialog and Alerter work is
        // posted with runOnUiThread.
        owner.activity.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();
            Alerter builder = Alerter.create(owner.activity);
            builder.setTitle(R.string.operation_tip);
            // path is appended directly after the stored_at text, with no separator added.
            builder.setText(owner.activity.getString(R.string.stored_at) + path);
            builder.setBackgroundColorInt(owner.activity.getResources().getColor(R.color.md_theme_dark_onPrimaryContainer));
            builder.show();
        });
    }
}
