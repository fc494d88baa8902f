/*
 * Runs when the media scanner finishes with a file saved through SgameImageLoadTarget. It sends a
 * broadcast carrying the scanned uri from the view's activity. Then, on the UI thread, it closes
 * the shared progress dialog and shows an Alerter banner built from a title resource, a message
 * resource and the file name.
 */
package app.listeners;

import app.ui.helper.util.UiHelper;
import app.ads2.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import com.tapadoo.alerter.Alerter;

public final class MediaScanCompletedListener2 implements MediaScannerConnection.OnScanCompletedListener {
    public final SgameImageLoadTarget target;

    public final View view;

    public final String text;

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        SgameImageLoadTarget sgameImageLoadTarget = this.target;
        View view = this.view;
        String fileName = this.text;
        // Broadcast the scanned file's uri
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        ((Activity) view.getContext()).sendBroadcast(intent);
        // The scan callback is not guaranteed to arrive on the main thread, so all the dialog work
        // is posted there.
        sgameImageLoadTarget.adapter.activity.runOnUiThread(() -> {
            AppUtils.progressDialog.dismiss();

            Alerter dialogBuilder = Alerter.create((Activity) view.getContext());
            // The value returned by UiHelper.setDialogTitle gets the message resource and then the
            // file name appended, for example message + "skin.png", and the joined string becomes
            // the banner text.
            dialogBuilder.setText(UiHelper.setDialogTitle(dialogBuilder, 2131820958)
                    .append(sgameImageLoadTarget.adapter.activity.getString(2131821121)).append(fileName).toString());
            dialogBuilder.setBackgroundColorInt(sgameImageLoadTarget.adapter.activity.getResources().getColor(2131034442));
            dialogBuilder.show();
        });

    }

    public MediaScanCompletedListener2(final SgameImageLoadTarget sgameImageLoadTarget, final View view, final String string) {
        this.target = sgameImageLoadTarget;
        this.view = view;
        this.text = string;
    }
}
