/*
 * Submits ToolRubbishActivity's query. Empty input sets an error on the input layout. Otherwise,
 * unless AppUtils.isRequestBlocked returns true, it shows loading and builds an UploadTask whose
 * URL contains the typed text twice. One header is added, RubbishResultCallback is set to receive
 * the reply, and the task is started with get().
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import app.ads2.AppUtils;
import app.upload.UploadTask;
import zzy.devicetool.ToolRubbishActivity;

public final class SubmitClickListener implements View.OnClickListener {

    public final ToolRubbishActivity activity;

    public SubmitClickListener(ToolRubbishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ToolRubbishActivity activity = this.activity;
        if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
            activity.textInputLayout.setError(activity.getString(2131821460));
            activity.textInputLayout.setErrorEnabled(true);
        } else if (!AppUtils.isRequestBlocked()) {
            AppUtils.showLoading(activity);
            // The typed text is inserted into the URL exactly as entered, with no encoding step
            // applied.
            UploadTask task = UploadTask.create(activity,
                    StringDecryptor.decrypt("") +
                            activity.textInputEditText.getText() +
                            StringDecryptor.decrypt("") +
                            activity.textInputEditText.getText() +
                            StringDecryptor.decrypt(""));
            task.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            // The listener is assigned before get() so that the reply is routed to
            // RubbishResultCallback.
            task.listener = new RubbishResultCallback(activity);
            task.get();
        }
    }
}
