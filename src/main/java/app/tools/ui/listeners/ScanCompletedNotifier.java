/*
 * Media-scan callback that broadcasts an intent carrying the scanned file's Uri. On the UI thread
 * it then dismisses the loading indicator and shows an Alerter banner naming the saved file path.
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

public final class ScanCompletedNotifier implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;
    public final String filePath;

    public ScanCompletedNotifier(Context context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Context context = this.context;
        String path = this.filePath;
        int insertCnt = ListToolFragment.loadInsertCnt;
        // The action string comes from StringDecryptor. The uri is null when the scan failed to
        // add the file.
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        ((Activity) context).sendBroadcast(intent);
        ((Activity) context).runOnUiThread(() -> {
            // The context must be an Activity, or the casts throw. The dialog and banner are
            // touched only on the main thread, because the scan callback may arrive on another
            // thread.
            AppUtils.progressDialog.dismiss();
            Alerter dialogBuilder = Alerter.create((Activity) context);
            dialogBuilder.setTitle(2131820958);
            dialogBuilder.setText("" + path);
            dialogBuilder.setBackgroundColorInt(context.getResources().getColor(2131034442));
            dialogBuilder.show();
        });
    }
}
