/*
 * Runs when the media scanner has finished with a saved file. It broadcasts an intent carrying the
 * scanned file's URI, then closes the shared progress dialog. Last, it shows an Alerter whose
 * message is a string resource followed by the text given at construction.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.tapadoo.alerter.Alerter;
import app.ads2.AppUtils;

import zzy.devicetool.ToolBiliBiliActivity;

public final class BiliScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ToolBiliBiliActivity activity;
    public final String text;

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ToolBiliBiliActivity activity = this.activity;
        String text = this.text;
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        activity.sendBroadcast(intent);
        // The scanner reports completion off the UI thread, so dismissing the dialog and building
        // the Alerter are posted to the UI thread.
        activity.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();
            Alerter dialog = Alerter.create(activity);
            dialog.setTitle(2131820958);
            dialog.setText(activity.getString(2131821121) + text);
            dialog.setBackgroundColorInt(activity.getResources().getColor(2131034442));
            dialog.show();
        });
    }

    public BiliScanListener(ToolBiliBiliActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
}
