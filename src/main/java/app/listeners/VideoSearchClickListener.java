/*
 * Sends a video search for the typed text. If the field has text and AppUtils does not block the
 * request, it shows loading and builds a request whose URL wraps the text between two decoded
 * pieces. The request carries two headers, one being the WebView default user agent, and
 * VideoSearchCallback handles the reply. An empty field sets an error on the input layout instead.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import app.ads2.AppUtils;
import app.upload.UploadTask;

import zzy.devicetool.ToolVideoSearchActivity;

public final class VideoSearchClickListener implements View.OnClickListener {
    public final ToolVideoSearchActivity activity;

    @Override
    public final void onClick(View v) {
        if (!TextUtils.isEmpty(activity.textInputEditText.getText())) {
            // Any exception while building or sending is swallowed, and nothing here dismisses a
            // loading indicator that was already shown.
            try {
                if (!AppUtils.isRequestBlocked()) {
                    AppUtils.showLoading(activity);
                    UploadTask createPost = UploadTask.create(activity, StringDecryptor.decrypt("") + activity.textInputEditText.getText() + StringDecryptor.decrypt(""));
                    createPost.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    createPost.addHeader(StringDecryptor.decrypt(""), WebSettings.getDefaultUserAgent(activity));
                    // cancelled is set on the task before get() is called, so it is in place for
                    // this request.
                    createPost.cancelled = true;
                    UploadTask task = createPost;
                    task.listener = new VideoSearchCallback(activity);
                    task.get();
                }
            } catch (Exception ignored) {
            }
        } else {
            activity.textInputLayout.setError(activity.getString(2131821468));
            activity.textInputLayout.setErrorEnabled(true);
        }
    }

    public VideoSearchClickListener(ToolVideoSearchActivity activity) {
        this.activity = activity;
    }
}
