/*
 * Runs after the media scanner has handled a saved image file. It sends an intent carrying the
 * scanned content URI through the view's activity. Then, on the adapter activity's UI thread, it
 * dismisses the shared progress dialog and shows an Alerter whose text joins a title, a resource
 * string and the saved path.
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

/**
 * 媒体库扫描完成监听器 - 发送媒体扫描广播并显示保存路径提示
 */
public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final BitmapLoadCallback holder;
    public final View view;
    public final String path;
    public MediaScanCompletedListener(BitmapLoadCallback holder, View view, String path) {
        this.holder = holder;
        this.view = view;
        this.path = path;
    }
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        final BitmapLoadCallback holder = this.holder;
        final View view = this.view;
        // The message uses the path captured at construction, not the scanner's own path argument.
        final String path2 = this.path;
        final Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        ((Activity) view.getContext()).sendBroadcast(intent);
        // The dialog and Alerter work is posted to the activity's UI thread rather than done in
        // the scanner callback directly.
        holder.adapter.activity.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();
            Alerter dialog = Alerter.create((Activity) view.getContext());
            dialog.setText(UiHelper.setDialogTitle(dialog, 2131820958).append(holder.adapter.activity.getString(2131821121)).append(path2).toString());
            dialog.setBackgroundColorInt(holder.adapter.activity.getResources().getColor(2131034442));
            dialog.show();
        });
    }
}
