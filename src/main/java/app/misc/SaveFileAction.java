/*
 * Acts as the completion callback of a save task: it hides the progress bar, dismisses the dialog,
 * adds the saved file to the gallery and asks the media scanner to scan it. When the scan
 * finishes, it sends a broadcast with the scanned uri and shows a confirmation banner. The path is
 * built from the external storage path, folderName and the text in nameInput, read when the task
 * completes. context must be an Activity, because it is cast to one for the scan, the broadcast
 * and the banner.
 */
package app.misc;

import common.callback.ReadyListener;
import common.callback.TaskCallback;
import com.tapadoo.alerter.Alerter;

import zzy.devicetool.R;
import app.listeners.StringDecoder;
import app.ads2.AppUtils;
import app.ads2.UriPathUtils;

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

public final class SaveFileAction implements TaskCallback {
        public final ProgressBar progressBar;
        public final AlertDialog dialog;
        public final Context context;
        public final String folderName;
        public final TextInputEditText nameInput;

        public SaveFileAction(final ProgressBar progressBar, final AlertDialog dialog, final Context context, final String folderName, final TextInputEditText nameInput) {
            this.progressBar = progressBar;
            this.dialog = dialog;
            this.context = context;
            this.folderName = folderName;
            this.nameInput = nameInput;
        }

        @Override
        public void onComplete() {
            progressBar.setVisibility(View.GONE);
            dialog.dismiss();

            // No separator is added between the parts, so folderName must supply its own: a
            // storage path ending in "/", folder "Pics/" and name "a.png" give ".../Pics/a.png".
            final File f = new File(UriPathUtils.getExternalStoragePath().concat(folderName) + nameInput.getText());
            AppUtils.addToGallery(context, f);
            MediaScannerConnection.scanFile((Activity) context, new String[]{UriPathUtils.getExternalStoragePath().concat(folderName) + nameInput.getText()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        // The scanner may call back off the UI thread, which is why the banner is
                        // posted through runOnUiThread.
                        public void onScanCompleted(String path, Uri uri) {
                            Intent intent = new Intent(StringDecoder.decode(""));
                            intent.setData(uri);
                            ((Activity) context).sendBroadcast(intent);

                            ((Activity) context).runOnUiThread(() -> {
                                final Alerter builder = Alerter.create((Activity) context);
                                builder.setTitle(R.string.information);
                                // The message shows the folder and name only, not the full storage
                                // path.
                                builder.setText(context.getString(R.string.resource_saved_in) + folderName + nameInput.getText());
                                builder.setBackgroundColorInt(context.getResources().getColor(R.color.colorBlue));
                                builder.show();
                            });
                        }
                    });

        }

        /**
         * Failures leave the progress bar and the dialog as they are.
         */
        @Override
        public void onFailure(final ReadyListener e) {

        }
    }
