/*
 * Handles the end of a media scan for a saved file by broadcasting an intent carrying its Uri
 * through the Activity that owns the view. It then, on the UI thread of the owner's adapter
 * activity, dismisses the shared progress dialog and shows an Alerter naming the file.
 */
package app.listeners;

import app.ui.helper.util.UiHelper;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import app.ads2.AppUtils;

// 扫描完成监听器
public final class ShareScanCompletedListener2 implements MediaScannerConnection.OnScanCompletedListener {

    // 拥有者实例
    public final BitmapLoadCallback3 owner;
    // 视图
    public final View view;
    // 文件名
    public final String fileName;

    public ShareScanCompletedListener2(BitmapLoadCallback3 owner, View view, String fileName) {
        this.owner = owner;
        this.view = view;
        this.fileName = fileName;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The view's context must be an Activity, since it is cast for both the broadcast and the
        // Alerter.
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        ((Activity) view.getContext()).sendBroadcast(intent);
        owner.adapter.activity.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();

            com.tapadoo.alerter.Alerter dialogBuilder = com.tapadoo.alerter.Alerter.create((Activity) view.getContext());
            // The text is what UiHelper.setDialogTitle returns, followed by a message string and
            // fileName.
            dialogBuilder.setText(UiHelper.setDialogTitle(dialogBuilder, 2131820958).append(owner.adapter.activity.getString(2131821121)).append(fileName).toString());
            dialogBuilder.setBackgroundColorInt(owner.adapter.activity.getResources().getColor(2131034442));
            dialogBuilder.show();
        });
    }
}
