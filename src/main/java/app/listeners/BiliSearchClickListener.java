/*
 * Checks the activity's input field, then either sends a search or shows an error. If the field
 * has text and AppUtils does not report the request as blocked, it shows loading and sends a
 * request. That request's URL wraps the typed text between two decoded pieces, and the reply goes
 * to a BiliBiliResponseCallback for the same activity.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import app.ads2.AppUtils;
import app.upload.UploadTask;

import zzy.devicetool.ToolBiliBiliActivity;

public final class BiliSearchClickListener implements View.OnClickListener {
    public final ToolBiliBiliActivity activity;

    @Override
    public final void onClick(View v) {
        ToolBiliBiliActivity activity = this.activity;

        if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
            activity.textInputLayout.setError(activity.getString(2131821449));
            activity.textInputLayout.setErrorEnabled(true);
        } else if (!AppUtils.isRequestBlocked()) {
            AppUtils.showLoading(activity);
            UploadTask createPost = UploadTask.create(activity, StringDecryptor.decrypt("") + activity.textInputEditText.getText().toString() + StringDecryptor.decrypt(""));
            createPost.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            UploadTask task = createPost;
            task.listener = (new BiliBiliResponseCallback(activity));
            task.get();
        }
    }

    public BiliSearchClickListener(ToolBiliBiliActivity activity) {
        this.activity = activity;
    }
}
