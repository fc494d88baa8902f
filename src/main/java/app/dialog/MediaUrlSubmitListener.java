/*
 * Handles the submit button of a media URL dialog. Empty input shows an error and keeps the dialog
 * open. Otherwise it builds a URL around the text, shows the shared loading dialog and loads that
 * URL into the static ToolDispatcher.player. VideoPreparedListener later closes the loading dialog
 * and starts playback once preparation ends.
 */
package app.dialog;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.listeners.NoOpCompletionListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.R;

public final class MediaUrlSubmitListener implements View.OnClickListener {

    public final Context context;
    public final TextInputEditText textField;
    public final TextInputLayout layout;
    public final AlertDialog dialog;

    public MediaUrlSubmitListener(TextInputEditText textInputEditText, TextInputLayout textInputLayout, Context context, AlertDialog alertDialog) {
        this.textField = textInputEditText;
        this.layout = textInputLayout;
        this.context = context;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        CharSequence inputText = this.textField.getText();
        Context context = this.context;

        // 检查输入是否为空
        if (TextUtils.isEmpty(inputText)) {
            // 设置错误提示
            this.layout.setError(context.getString(R.string.url_wrong_error));
            this.layout.setErrorEnabled(true);
        } else {
            // The dialog is closed before loading starts; the loading dialog shown next covers the
            // wait.
            this.dialog.dismiss();
            String url = StringDecryptor.decrypt("") +
                    inputText +
                    StringDecryptor.decrypt("");
            AppUtils.showLoading(context);
            try {
                // reset returns the shared player to its idle state, so setDataSource is allowed
                // even after an earlier playback or error.
                ToolDispatcher.player.reset();
                ToolDispatcher.player.setDataSource(url);
                // prepareAsync returns at once; the prepared callback set below does the rest when
                // preparation finishes.
                ToolDispatcher.player.prepareAsync();

                ToolDispatcher.player.setOnPreparedListener(VideoPreparedListener.INSTANCE);
                ToolDispatcher.player.setOnCompletionListener(NoOpCompletionListener.INSTANCE);
            } catch (Exception e) {
                // A failure in reset, setDataSource or prepareAsync closes the loading dialog so
                // it does not stay on screen; no error is shown to the user.
                AppUtils.progressDialog.dismiss();
            }
        }
    }
}
