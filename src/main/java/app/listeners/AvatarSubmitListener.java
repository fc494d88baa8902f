/*
 * Handles the submit tap on the avatar screen by taking the text field's content as a URL and
 * downloading it with PRDownloader into a folder under external storage. An empty field only
 * raises an error on the layout. Otherwise the button label and progress bar switch to a busy
 * state before the download is built. Progress events go to a DownloadProgressListener that shares
 * the same button and bar. The finished request goes to a FileListCallback that receives the
 * activity, bar, dialog, folder path and input field. Start/resume and pause events go to shared
 * singleton listeners.
 */
package app.listeners;

import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ads2.DownloadProgressListener;
import app.ads2.UriPathUtils;
import zzy.devicetool.ToolAvatarMakeActivity;

public final class AvatarSubmitListener implements View.OnClickListener {
    public final ToolAvatarMakeActivity activity;
    public final TextInputEditText textInput;
    public final TextInputLayout textLayout;
    public final android.content.Context context;
    public final MaterialButton submitButton;
    public final android.widget.ProgressBar progressBar;
    /**
     * Folder relative to the external storage root, joined to it by plain concat with no separator
     * added here; avatarName is the file name written inside that folder.
     */
    public final String avatarPath;
    public final String avatarName;
    public final androidx.appcompat.app.AlertDialog progressDialog;

    public AvatarSubmitListener(ToolAvatarMakeActivity activity, TextInputEditText textInput, TextInputLayout textLayout,
                                android.content.Context context, MaterialButton submitButton,
                                android.widget.ProgressBar progressBar, String avatarPath, String avatarName,
                                androidx.appcompat.app.AlertDialog progressDialog) {
        this.activity = activity;
        this.textInput = textInput;
        this.textLayout = textLayout;
        this.context = context;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.avatarPath = avatarPath;
        this.avatarName = avatarName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onClick(View view) {
        ToolAvatarMakeActivity activity = this.activity;
        TextInputEditText textInput = this.textInput;
        TextInputLayout textLayout = this.textLayout;
        android.content.Context context = this.context;
        MaterialButton submitButton = this.submitButton;
        android.widget.ProgressBar progressBar = this.progressBar;
        String avatarPath = this.avatarPath;
        String avatarName = this.avatarName;
        androidx.appcompat.app.AlertDialog progressDialog = this.progressDialog;

        // TextUtils.isEmpty is true for null or zero-length text, so blank input starts no
        // download; setErrorEnabled makes the error line visible under the field.
        if (TextUtils.isEmpty(textInput.getText())) {
            textLayout.setError(context.getString(2131821467));
            textLayout.setErrorEnabled(true);
        } else {
            submitButton.setText(2131821448);
            progressBar.setVisibility(View.VISIBLE);

            // The target folder is created when missing, before PRDownloader is handed the path,
            // so the download has a directory to write into.
            if (!UriPathUtils.fileExists(UriPathUtils.getExternalStoragePath().concat(avatarPath))) {
                UriPathUtils.ensureDirectory(UriPathUtils.getExternalStoragePath().concat(avatarPath));
            }

            String fullPath = UriPathUtils.getExternalStoragePath().concat(avatarPath);
            // The raw field text becomes the download URL; nothing checks it beyond the emptiness
            // test above.
            String avatarUrl = String.valueOf(textInput.getText());
            DownloadRequest requestAvatar = PRDownloader.download(avatarName, fullPath, avatarUrl).build();
            requestAvatar.setOnStartOrResumeListener(NoOpCallback.INSTANCE);
            requestAvatar.setOnPauseListener(NoOpAvatarPauseListener.INSTANCE);
            requestAvatar.setOnProgressListener(new DownloadProgressListener(submitButton, progressBar));
            // The callback gets the folder path, not the full path, plus the input field so it can
            // work with both once the request ends.
            requestAvatar.start(new FileListCallback(activity, progressBar, progressDialog, avatarPath, textInput));
        }
    }
}
