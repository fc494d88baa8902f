/*
 * Media-scan callback for the audio extraction screen. When the scanner finishes with the saved
 * file, it broadcasts an intent that carries the scanned content URI. Then, on the UI thread, it
 * dismisses the shared progress dialog and shows an Alerter. The Alerter text joins the audio
 * label, the external storage path, a path label and the file path.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.ads2.AppUtils;
import app.ads2.UriPathUtils;
import com.tapadoo.alerter.Alerter;

import zzy.devicetool.R;
import zzy.devicetool.ToolExtractAudioActivity;

public class ShareScanListener3 implements MediaScannerConnection.OnScanCompletedListener {
    public final ToolExtractAudioActivity activity;
    public final String filePath;

    // 构造函数用于传递参数
    public ShareScanListener3(ToolExtractAudioActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // 扫描完成后的回调
        Intent post2 = new Intent(StringDecryptor.decrypt(""));
        // The URI supplied by the scanner, not the raw file path, is what the broadcast carries.
        post2.setData(uri);
        activity.sendBroadcast(post2);

        // The scan callback may run off the main thread, so the dialog and banner work is posted
        // with runOnUiThread.
        activity.runOnUiThread(() -> {
            // 结束进度条对话框
            AppUtils.progressDialog.dismiss();

            // 显示对话框信息
            Alerter builder2 = Alerter.create(activity);
            builder2.setTitle(R.string.error);
            // The text uses the filePath given to the constructor, not the path argument supplied
            // by the scanner.
            builder2.setText(activity.getString(R.string.audio) + UriPathUtils.getExternalStoragePath().concat(activity.getString(R.string.path)).concat(filePath));
            builder2.setBackgroundColorInt(activity.getResources().getColor(R.color.still));
            builder2.show();
        });
    }
}
