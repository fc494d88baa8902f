/*
 * Handles the outcome of an image save. On failure it shows an Alerter with the result's message
 * or a default text. On completion it hides the progress bar, closes the dialog, registers the
 * file with the gallery and media scanner, then confirms the folder and name. In both cases the
 * same event goes on to nextListener if one was given. The file path is rebuilt from the storage
 * path, folder and nameInput's current text, so that field must still hold the saved name.
 */
package app.ads2;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;

import common.callback.ReadyListener;
import common.callback.TaskCallback;
import com.tapadoo.alerter.Alerter;
import app.ui.helper.util.UiHelper;

import zzy.devicetool.R;

public class SaveCallbackHandler implements TaskCallback {
    public final ProgressBar progressBar;
    public final AlertDialog dialog;
    /**
     * It is cast to Activity for the Alerter, the scan and the UI-thread calls, so an Activity
     * must be passed.
     */
    public final Context context;
    public final String folder;
    public final TextInputEditText nameInput;
    public final TaskCallback nextListener;

    @Override
    public void onFailure(ReadyListener result) {
        String message = result.message;
        // A null or empty message falls back to the saveImage_failed string.
        if (message == null || message.isEmpty()) {
            message = context.getString(R.string.saveImage_failed);
        }
        Alerter builder = Alerter.create((Activity) context);
        builder.setTitle(R.string.failed_dialog_title);
        builder.setText(message);
        builder.setBackgroundColorInt(context.getResources().getColor(R.color.colorBlack2));
        builder.show();
        if (nextListener != null)
            nextListener.onFailure(result);
    }

    public SaveCallbackHandler(ProgressBar progressBar, AlertDialog dialog, Context context, String folder, TextInputEditText nameInput, TaskCallback nextListener) {
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.context = context;
        this.folder = folder;
        this.nameInput = nameInput;
        this.nextListener = nextListener;
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(View.GONE);
        dialog.dismiss();
        AppUtils.addToGallery(context, new File(UriPathUtils.getExternalStoragePath().concat(folder) + nameInput.getText()));
        // The scan completes asynchronously and its callback is not guaranteed to run on the main
        // thread, so the confirmation alert is posted with runOnUiThread.
        MediaScannerConnection.scanFile((Activity) context, new String[]{UriPathUtils.getExternalStoragePath().concat(folder) + nameInput.getText()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Intent mediaScanIntent = new Intent(StringDecryptor.decrypt(""));
                mediaScanIntent.setData(uri);
                ((Activity) context).sendBroadcast(mediaScanIntent);
                ((Activity) context).runOnUiThread(() -> {
                    Alerter builder = Alerter.create((Activity) context);
                    builder.setText(UiHelper.setDialogTitle(builder, R.string.saveImage_dialog_title)
                            .append(context.getString(R.string.saveImage_dialog_hint1))
                            .append(folder)
                            .append((Object) nameInput.getText())
                            .toString());
                    builder.setBackgroundColorInt(context.getResources().getColor(R.color.colorWhite));
                    builder.show();
                });
            }
        });
        // nextListener.onComplete runs right after the scan is requested, before the confirmation
        // alert appears.
        if (nextListener != null)
            nextListener.onComplete();
    }
}
