/*
 * Runs when the media scanner is done with the saved watermark image. It sends a broadcast
 * carrying the scanned file's URI. Then, inside runOnUiThread, it dismisses the shared progress
 * dialog and shows an alert whose text ends with the saved path.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolPictureWaterActivity;

public final class WaterScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ToolPictureWaterActivity activity;
    public final String filePath;
    
    @Override
    public final void onScanCompleted(final String path, final Uri uri) {
        final ToolPictureWaterActivity host = activity;
        // The path given at construction, not the callback's path argument, is appended to the
        // alert message.
        final String s = filePath;
        host.sendBroadcast(new Intent(StringDecryptor.decrypt("")).setData(uri));
        host.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();
            final Alerter create = Alerter.create(host);
            create.setTitle(2131820958);
            create.setText(host.getString(2131821121) + s);
            create.setBackgroundColorInt(host.getResources().getColor(2131034442));
            create.show();
        });
    }
    
    public WaterScanCompletedListener(ToolPictureWaterActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }
}
