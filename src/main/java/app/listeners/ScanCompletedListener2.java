/*
 * Runs after the media scanner finishes with a saved file. It broadcasts an intent that carries
 * the scanned URI, then on the UI thread dismisses the progress dialog and shows an Alerter
 * message ending with the saved path.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import com.tapadoo.alerter.Alerter;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.R;
import zzy.devicetool.ToolQRCodeActivity;

public final class ScanCompletedListener2 implements MediaScannerConnection.OnScanCompletedListener {
    public final ToolQRCodeActivity activity;
    public final View view;
    public final String savedPath;

    public ScanCompletedListener2(ToolQRCodeActivity activity, View view, String savedPath) {
        this.activity = activity;
        this.view = view;
        this.savedPath = savedPath;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ToolQRCodeActivity activity1 = activity;
        View view2 = view;
        String savedPath1 = savedPath;
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        ((Activity) view2.getContext()).sendBroadcast(intent);
        // UI work is posted with runOnUiThread because the scanner does not guarantee this
        // callback runs on the main thread.
        activity1.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();
            Alerter dialogBuilder = Alerter.create((Activity) view2.getContext());

            // The message is the text from UiHelper.setDialogTitle followed by the success string
            // and then savedPath.
            dialogBuilder.setText(UiHelper.setDialogTitle(dialogBuilder, R.string.message).append(activity1.getString(R.string.success2)).append(savedPath1).toString());
            UiHelper.showWithColor(activity1.getResources(), 2131034442, dialogBuilder);
        });
    }
}
