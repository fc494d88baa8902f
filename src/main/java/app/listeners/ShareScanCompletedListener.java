/*
 * Finishes the share-save flow after the media scan: it broadcasts an intent carrying the scanned
 * URI, then on the UI thread closes the shared progress dialog and shows a success alert naming
 * the saved path.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import app.ads2.AppUtils;
import com.tapadoo.alerter.Alerter;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.R;

/**
 * 扫描图库后回调函数
 */
public final class ShareScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final BitmapLoadCallback2 host;
    public final View view;
    public final String path;

    public ShareScanCompletedListener(BitmapLoadCallback2 host, View view, String path) {
        this.host = host;
        this.view = view;
        this.path = path;
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
        // 通知图库更新
        ((Activity)view.getContext()).sendBroadcast(new Intent(StringDecoder.decode("")).setData(uri));
        // View work is posted through runOnUiThread because this scan callback is not bound to the
        // main thread.
        host.activity.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();

            // 成功并显示保存路径
            Alerter dialog = Alerter.create((Activity)view.getContext());
            // setDialogTitle gets the dialog and the success title resource; its return value is
            // appended with the saved-to label and the path, and that string becomes the alert
            // text.
            dialog.setText(UiHelper.setDialogTitle(dialog, R.string.dialog_title_success).append(host.activity.getString(R.string.image_saved_to)).append(path).toString());
            dialog.setBackgroundColorInt(host.activity.getResources().getColor(R.color.colorAccentLight));
            dialog.show();
        });
    }
}
