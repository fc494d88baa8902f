/*
 * Runs when the media scanner has indexed a saved avatar image. It broadcasts an intent that
 * carries the scanned content URI, with the action taken from StringDecryptor. On the UI thread it
 * then closes the shared progress dialog and shows an Alerter banner whose text ends with the file
 * name given at construction.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.ads2.AppUtils;
import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolAvatarMakeActivity;

public final class AvatarScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ToolAvatarMakeActivity host;
    public final String fileName;

    public AvatarScanListener(ToolAvatarMakeActivity host, String fileName) {
        this.host = host;
        this.fileName = fileName;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        final ToolAvatarMakeActivity activity = this.host;
        final String fileName = this.fileName;
        Intent mediaScanIntent = new Intent(StringDecryptor.decrypt(""));
        mediaScanIntent.setData(uri);
        activity.sendBroadcast(mediaScanIntent);
        // The scanner callback is not guaranteed to run on the main thread, so the dialog and
        // banner work is posted to it.
        activity.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();
            Alerter c_dialog;
            c_dialog = Alerter.create(activity);
            c_dialog.setTitle(2131820958);
            c_dialog.setText(activity.getString(2131821121) + fileName);
            c_dialog.setBackgroundColorInt(activity.getResources().getColor(2131034442));
            c_dialog.show();
        });
    }
}
