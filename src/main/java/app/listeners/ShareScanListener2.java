/*
 * Media-scan completion handler for an image saved from a web picture item. It broadcasts an
 * intent with the scanned URI through the clicked view's Activity. Then, on the UI thread of the
 * adapter's activity, it closes the progress dialog and shows an Alerter. The Alerter text comes
 * from UiHelper.setDialogTitle, given the dialog and a title resource, with a string resource and
 * the stored text appended.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import app.ui.helper.util.UiHelper;
import com.tapadoo.alerter.Alerter;
import app.ads2.AppUtils;

public final class ShareScanListener2 implements MediaScannerConnection.OnScanCompletedListener {
    public final WebPictureImageCallback item;
    public final View view;
    public final String text;

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        WebPictureImageCallback item = this.item;
        View view = this.view;
        String text = this.text;
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        ((Activity) view.getContext()).sendBroadcast(intent);
        item.adapter.activity.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();
            Alerter dialog = Alerter.create((Activity) view.getContext());
            dialog.setText(UiHelper.setDialogTitle(dialog, 2131820958).append(item.adapter.activity.getString(2131821121)).append(text).toString());
            dialog.setBackgroundColorInt(item.adapter.activity.getResources().getColor(2131034442));
            dialog.show();
        });
    }

    public ShareScanListener2(WebPictureImageCallback item, View view, String text) {
        this.item = item;
        this.view = view;
        this.text = text;
    }
}
