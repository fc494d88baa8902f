/*
 * Scan-completion callback used after BitmapSaveTask saves an image. It broadcasts an intent that
 * carries the scanned file's Uri. Then, on the UI thread, it dismisses the AppUtils progress
 * dialog and shows a green Alerter giving the saved location, using the path captured at
 * construction.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import app.ads2.AppUtils;
import com.tapadoo.alerter.Alerter;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.R;

public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final AvatarBitmapCallback owner;
    public final View view;
    public final String path;

    public ShareScanListener(AvatarBitmapCallback owner, View view, String path) {
        this.owner = owner;
        this.view = view;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String path2, Uri uri) {
        AvatarBitmapCallback owner = this.owner;
        View view = this.view;
        String str = this.path;
        Objects.requireNonNull(owner);
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        // The Uri passed by the scanner becomes the intent's data, so receivers get the scanned
        // file.
        intent.setData(uri);
        ((Activity) view.getContext()).sendBroadcast(intent);
        // The dialog and banner work is posted with runOnUiThread because this callback may arrive
        // on a thread other than the main one.
        owner.adapter.activity.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();
            Alerter dialog = Alerter.create((Activity) view.getContext());
            // The banner text starts from the builder returned by UiHelper.setDialogTitle, then
            // appends the localized message and the stored path str, not the scanner's path2.
            dialog.setText(UiHelper.setDialogTitle(dialog, R.string.title_saved).append(owner.adapter.activity.getString(R.string.saved_image_to_the_following_position)).append(str).toString());
            dialog.setBackgroundColorInt(owner.adapter.activity.getResources().getColor(R.color.green));
            dialog.show();
        });
    }
}
