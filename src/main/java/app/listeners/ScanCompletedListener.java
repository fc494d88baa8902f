/*
 * Completion callback for the media scan of a saved sketch image. It broadcasts an intent carrying
 * the scanned content URI. Then, on the UI thread, it dismisses the shared progress dialog and
 * shows a banner naming the saved file.
 */
package app.listeners;

import com.tapadoo.alerter.Alerter;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

import app.ads2.AppUtils;
import zzy.devicetool.ToolPictureSketchActivity;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ToolPictureSketchActivity activity;
    public final String fileName;

    public ScanCompletedListener(ToolPictureSketchActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ToolPictureSketchActivity a = activity;
        String fileName1 = fileName;
        Objects.requireNonNull(a);
        Intent scanIntent = new Intent(StringDecryptor.decrypt(""));
        scanIntent.setData(uri);
        a.sendBroadcast(scanIntent);
        // onScanCompleted can arrive off the main thread, so the dialog and banner work is posted
        // with runOnUiThread.
        a.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();
            Alerter builder = Alerter.create(a);
            builder.setTitle(2131820958);
            // The message is a resource string followed by the file name given at construction,
            // not the path argument from the scan.
            builder.setText(a.getString(2131821121) + fileName1);
            builder.setBackgroundColorInt(a.getResources().getColor(2131034442));
            builder.show();
        });
    }
}
