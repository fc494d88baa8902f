/*
 * Runs when the media scanner has processed a saved icon. It broadcasts an intent carrying the
 * file's Uri, then on the UI thread closes the shared progress dialog and shows an Alerter banner
 * whose text ends with the saved path.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;

import com.tapadoo.alerter.Alerter;

import zzy.devicetool.ToolIconSearchActivity;

public final class ScanCompletedListener3 implements MediaScannerConnection.OnScanCompletedListener {
    public final ToolIconSearchActivity.Recyclerview1Adapter adapter;
    public final String fileName;

    public ScanCompletedListener3(ToolIconSearchActivity.Recyclerview1Adapter adapter, String fileName) {
        this.adapter = adapter;
        this.fileName = fileName;
    }

    @Override
    public void onScanCompleted(String str, android.net.Uri uri) {
        ToolIconSearchActivity.Recyclerview1Adapter adapter = this.adapter;
        String fileName = this.fileName;

        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        adapter.activity.sendBroadcast(intent);

        // The scan callback may arrive on a background thread, so dialog and banner work is posted
        // with runOnUiThread.
        adapter.activity.runOnUiThread(() -> {
            app.ads2.AppUtils.progressDialog.dismiss();

            Alerter request = Alerter.create(adapter.activity);
            request.setTitle(2131820958);
            request.setText(adapter.activity.getString(2131821121) + fileName);
            request.setBackgroundColorInt(adapter.activity.getResources().getColor(2131034442));
            request.show();
        });
    }
}
