/*
 * Media-scan callback that broadcasts an intent carrying the scanned file's Uri. On the UI thread
 * it then closes the loading indicator and shows an Alerter banner with the saved path.
 */
package app.tools.ui.listeners;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import com.tapadoo.alerter.Alerter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import zzy.devicetool.ui.recommend.ListToolFragment;

public final class ScanCompletedBroadcaster implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;
    public final String filePath;

    public ScanCompletedBroadcaster(Context context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Context context2 = this.context;
        String filePath2 = this.filePath;
        int insertCnt = ListToolFragment.loadInsertCnt;
        // The action string comes from StringDecryptor. The uri is null when the scan did not add
        // the file.
        Intent broadcast = new Intent(StringDecryptor.decrypt(""));
        broadcast.setData(uri);
        ((Activity) context2).sendBroadcast(broadcast);
        ((Activity) context2).runOnUiThread(() -> {
            // The context must be an Activity for these casts to work. Dialog and banner changes
            // must run on the main thread, and the scan callback is not tied to it, so they are
            // posted with runOnUiThread.
            AppUtils.progressDialog.dismiss();
            Alerter builder = Alerter.create((Activity) context2);
            builder.setTitle(2131820958);
            builder.setText("" + filePath2);
            builder.setBackgroundColorInt(context2.getResources().getColor(2131034442));
            builder.show();
        });
    }
}
