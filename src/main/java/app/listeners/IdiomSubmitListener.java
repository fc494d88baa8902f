/*
 * Checks the idiom field and, when it holds text, sends a GET through UploadTask. The request URL
 * is a prefix from StringDecryptor followed by the typed text, and one extra header is added. The
 * response is handled by IdiomResultCallback.
 */
package app.listeners;

import app.upload.UploadTask;
import app.ads2.AppUtils;
import android.text.TextUtils;
import android.view.View;

import zzy.devicetool.ToolIdiomActivity;

public final class IdiomSubmitListener implements View.OnClickListener {
    public final ToolIdiomActivity activity;

    public IdiomSubmitListener(ToolIdiomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ToolIdiomActivity activity = this.activity;

        // Empty input sets the layout error and returns before any loading indicator or request.
        if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
            activity.textInputLayout.setError(activity.getString(2131821464));
            activity.textInputLayout.setErrorEnabled(true);
            return;
        }

        try {
            // While AppUtils reports requests as blocked, nothing is sent and no loader appears;
            // the loader is shown only on the path that goes on to build the request.
            if (!app.ads2.AppUtils.isRequestBlocked()) {
                app.ads2.AppUtils.showLoading(activity);

                String url = StringDecryptor.decrypt("") +
                        activity.textInputEditText.getText().toString();
                UploadTask request = UploadTask.create(activity, url);
                request.addHeader(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
                request.listener = new IdiomResultCallback(activity);
                request.get();
            }
        } catch (Exception unused) {
        }
    }

}
