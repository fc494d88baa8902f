/*
 * Checks the text field of ToolAbbreviatedActivity and, when it is filled in and
 * AppUtils.isRequestBlocked() returns false, shows a loading indicator and posts an UploadTask
 * that carries the entered text as a parameter. The response goes to an AbbreviatedResultCallback
 * bound to the same activity.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import app.ads2.AppUtils;
import app.upload.UploadTask;
import zzy.devicetool.R;
import zzy.devicetool.ToolAbbreviatedActivity;

public final class AbbreviatedSubmitClickListener implements View.OnClickListener {
    public final ToolAbbreviatedActivity activity;

    public AbbreviatedSubmitClickListener(ToolAbbreviatedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ToolAbbreviatedActivity activity = this.activity;
        // An empty field puts an error on the input layout and returns before any request is built
        // or the loading indicator appears.
        if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
            activity.textInputLayout.setError(activity.getString(R.string.input_cant_be_empty));
            activity.textInputLayout.setErrorEnabled(true);
            return;
        }
        try {
            if (!AppUtils.isRequestBlocked()) {
                AppUtils.showLoading(activity);
                UploadTask task = UploadTask.create(activity, StringDecryptor.decrypt(""));
                task.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                task.addParam(StringDecryptor.decrypt(""), String.valueOf(activity.textInputEditText.getText()));
                // The callback is attached before post() so it is already set when the request
                // runs.
                task.listener = new AbbreviatedResultCallback(activity);
                task.post();
            }
        } catch (Exception exception) {
        }
    }
}
