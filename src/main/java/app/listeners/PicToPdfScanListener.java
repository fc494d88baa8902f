/*
 * Runs once the media scanner finishes a file. It broadcasts an intent carrying the scanned URI
 * and posts an alert naming the activity's saved file path to the UI thread. It then asks the
 * activity to share that same path.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolPicToPdfActivity;

public final class PicToPdfScanListener implements MediaScannerConnection.OnScanCompletedListener {
    
    /**
     * Gives the context for the broadcast and alert and the savedFilePath field, which is read
     * when used, not copied here.
     */
    public final ToolPicToPdfActivity activity;
    
    public PicToPdfScanListener(final ToolPicToPdfActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ToolPicToPdfActivity activity = this.activity;
        // A null activity throws here, before the broadcast is sent.
        Objects.requireNonNull(activity);
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        activity.sendBroadcast(intent);
        
        // The alert is posted through runOnUiThread because this callback need not arrive on the
        // main thread. The share call below runs directly afterwards and may start before the
        // alert appears.
        activity.runOnUiThread(() -> {
            /**
             * 用户提示
             */
            Alerter dialogBuilder = Alerter.create(activity);
            dialogBuilder.setTitle(2131820958);
            // Uses activity.savedFilePath as read when the lambda runs, not the callback's path
            // argument.
            dialogBuilder.setText(activity.getString(2131821121) + activity.savedFilePath);
            dialogBuilder.setBackgroundColorInt(activity.getResources().getColor(2131034442));
            dialogBuilder.show();
        });
        
        /**
         * 分享文件
         */
        activity.share(activity.savedFilePath);
    }
    
}
