/*
 * Finishes a colored picture once the media scanner reports it. It broadcasts an intent carrying
 * the scanned URI. Then, on the UI thread, it closes the shared AppUtils progress dialog and shows
 * an alert with a string resource followed by the path kept at construction.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolPictureColoringActivity;

public final class PictureColoringScanListener implements MediaScannerConnection.OnScanCompletedListener {
    
    public final ToolPictureColoringActivity activity;
    /**
     * Path handed over by the saving task; shown in the alert in place of the callback's path
     * argument.
     */
    public final String path;
    
    public PictureColoringScanListener(final ToolPictureColoringActivity activity, final String path) {
        this.activity = activity;
        this.path = path;
    }
    
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ToolPictureColoringActivity activity = this.activity;
        String saveBitmap = this.path;
        // A null activity throws NullPointerException before any broadcast.
        Objects.requireNonNull(activity);
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        activity.sendBroadcast(intent);
        // Dismissal and alert share one UI-thread block, so the dialog is closed before the alert
        // appears.
        activity.runOnUiThread(() -> {
            /**
             * 关闭进度条
             */
            AppUtils.progressDialog.dismiss();
        
            /**
             * 提示
             */
            Alerter dialogBuilder = Alerter.create(activity);
            dialogBuilder.setTitle(2131820958);
            dialogBuilder.setText(activity.getString(2131821121) + saveBitmap);
            dialogBuilder.setBackgroundColorInt(activity.getResources().getColor(2131034442));
            dialogBuilder.show();
        });
    }
    
}
