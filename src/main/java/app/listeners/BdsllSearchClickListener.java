/*
 * When the activity's input field holds text, this shows the loading indicator and sends a
 * request. Its URL is a fixed decoded prefix followed by the typed text, and it carries one
 * decoded header. The reply goes to a BdsllResultCallback bound to the same activity. An empty
 * field sends nothing and sets an error on the input layout instead.
 */
package app.listeners;

import android.view.View;

import app.ui.helper.util.UiHelper;
import app.ads2.AppUtils;
import app.upload.UploadTask;

import zzy.devicetool.ToolBdsllActivity;

public final class BdsllSearchClickListener implements View.OnClickListener {
    public final ToolBdsllActivity activity;

    @Override
    public final void onClick(View v) {
        ToolBdsllActivity activity = this.activity;
        if (!UiHelper.isTextEmpty(activity.textInputEditText)) {
            AppUtils.showLoading(activity);
            UploadTask createPost = UploadTask.create(activity, StringDecryptor.decrypt("") + activity.textInputEditText.getText().toString());
            createPost.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            UploadTask task = createPost;
            task.listener = new BdsllResultCallback(activity);
            task.get();
        } else {
            activity.textInputLayout.setError(StringDecryptor.decrypt(""));
            activity.textInputLayout.setErrorEnabled(true);
        }
    }

    public BdsllSearchClickListener(ToolBdsllActivity activity) {
        this.activity = activity;
    }
}
