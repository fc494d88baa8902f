/*
 * Completion callback for the media scan started after the color tool saves an image: it
 * broadcasts an intent carrying the scanned URI, then on the UI thread closes the shared progress
 * dialog and shows a success alert with the saved path.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.ads2.AppUtils;
import com.tapadoo.alerter.Alerter;
import zzy.devicetool.R;
import zzy.devicetool.ToolColorPictureActivity;

/**
 * MediaScannerConnection扫描后的回调监听器
 */
public final class ScanCompletedNotifier implements MediaScannerConnection.OnScanCompletedListener {
    public final ToolColorPictureActivity activity;
    public final String savedPath;
    public ScanCompletedNotifier(ToolColorPictureActivity act, String path) {
        activity = act;
        savedPath = path;
    }
    @Override
    public void onScanCompleted(String path, Uri uri) {
        activity.sendBroadcast(new Intent(StringDecoder.decode("")).setData(uri));
        // Dialog and alert work goes through runOnUiThread because this scan callback is not bound
        // to the main thread.
        activity.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();
            Alerter builder = Alerter.create(activity);
            builder.setTitle(R.string.dialog_title_success);
            // The text uses savedPath, the path the save step returned, not the path argument of
            // this callback.
            builder.setText(activity.getString(R.string.image_saved_to) + savedPath);
            builder.setBackgroundColorInt(activity.getResources().getColor(R.color.colorAccentLight));
            builder.show();
        });
    }
}
