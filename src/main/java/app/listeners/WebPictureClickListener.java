/*
 * Starts a web picture search from the input field. The field text, after any default has been
 * applied, goes through ToolWebPictureActivity.getUrl. If the URL equals the default text, a
 * separate decoded URL replaces it. The request gets a user-agent header, a timeout of 10 and a
 * WebPictureCallback that also receives the field text.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import app.ui.helper.util.UiHelper;
import app.ads2.AppUtils;
import app.upload.UploadTask;

import zzy.devicetool.ToolWebPictureActivity;

public final class WebPictureClickListener implements View.OnClickListener {
    public final ToolWebPictureActivity activity;

    @Override
    public final void onClick(View v) {
        ToolWebPictureActivity activity = this.activity;
        String defaultText = StringDecryptor.decrypt("");
        // An empty field falls back to the default text
        if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
            activity.textInputEditText.setText(defaultText);
        }
        // This second check sees the field after the default was applied, so the error branch is
        // reached only when the field is still empty.
        if (!TextUtils.isEmpty(activity.textInputEditText.getText())) {
            String searchString;
            // searchString holds the text after the default was applied, and it is the value
            // WebPictureCallback receives.
            searchString = activity.textInputEditText.getText().toString();
            String url = ToolWebPictureActivity.getUrl(String.valueOf(activity.textInputEditText.getText()));
            if (url.equals(defaultText)) {
                url = StringDecryptor.decrypt("");
            }
            AppUtils.showLoading(activity);
            UploadTask createPost = UploadTask.create(activity, url);
            // The header name comes from UiHelper.addDecodedParam, which is also given the task;
            // the header value is the WebView default user agent.
            createPost.addHeader(UiHelper.addDecodedParam("", createPost, StringDecryptor.decrypt(""), ""), WebSettings.getDefaultUserAgent(activity));
            // The timeout is set before get() is called, so it applies to this request.
            createPost.timeout = 10;
            UploadTask task = createPost;
            task.listener = new WebPictureCallback(activity, searchString);
            task.get();
        } else {
            activity.textInputLayout.setError(activity.getString(2131821476));
            activity.textInputLayout.setErrorEnabled(true);
        }
    }

    public WebPictureClickListener(ToolWebPictureActivity activity) {
        this.activity = activity;
    }
}
