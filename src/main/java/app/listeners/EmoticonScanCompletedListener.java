/*
 * Handles the end of a media scan for a saved emoticon by broadcasting an intent carrying the
 * scanned file's Uri. It then, on the UI thread, dismisses the shared progress dialog and shows an
 * Alerter whose text ends with the activity's imagePath1.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.tapadoo.alerter.Alerter;

import app.ads2.AppUtils;
import zzy.devicetool.ToolEmoticonActivity;

// 表情扫描完成监听器
public final class EmoticonScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    // 适配器实例
    public final ToolEmoticonActivity.Recyclerview1Adapter adapter;

    public EmoticonScanCompletedListener(ToolEmoticonActivity.Recyclerview1Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        ToolEmoticonActivity.Recyclerview1Adapter adapter = this.adapter;
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        adapter.activity.sendBroadcast(intent);
        // Dialog and Alerter work is posted to the UI thread because this callback is not
        // guaranteed to arrive on it.
        adapter.activity.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();

            Alerter dialogBuilder = Alerter.create(adapter.activity);
            dialogBuilder.setTitle(2131820958);
            // The message string is followed by the saved file path, so the user sees where the
            // image went.
            dialogBuilder.setText(adapter.activity.getString(2131821121) + adapter.activity.imagePath1);
            dialogBuilder.setBackgroundColorInt(adapter.activity.getResources().getColor(2131034442));
            dialogBuilder.show();
        });
    }
}
