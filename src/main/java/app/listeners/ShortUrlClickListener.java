/*
 * Click handler that checks the URL field of ToolShortUrlActivity and sends a GET request through
 * UploadTask. Empty input shows an error on the text layout and stops. Otherwise a loading
 * indicator is shown and the request address is built around the typed text. One header is added,
 * and ShortUrlResultCallback receives the result.
 */
package app.listeners;

import app.upload.UploadTask;
import android.text.TextUtils;
import android.view.View;


import app.ads2.AppUtils;

import zzy.devicetool.ToolShortUrlActivity;

public final class ShortUrlClickListener implements View.OnClickListener {
    public final ToolShortUrlActivity activity;

    public ShortUrlClickListener(ToolShortUrlActivity toolShortUrlActivity) {
        this.activity = toolShortUrlActivity;
    }

    @Override
    public final void onClick(View view) {
        ToolShortUrlActivity toolShortUrlActivity = this.activity;
        // Null or zero-length text counts as empty, so no request is sent and no loading indicator
        // appears.
        if (TextUtils.isEmpty(toolShortUrlActivity.textInputEditText.getText())) {
            // The error text comes from a string resource and is shown only after error display is
            // enabled on the next line.
            toolShortUrlActivity.textInputLayout.setError(toolShortUrlActivity.getString(2131821476));
            toolShortUrlActivity.textInputLayout.setErrorEnabled(true);
            return;
        }
        AppUtils.showLoading(toolShortUrlActivity);
        UploadTask create = UploadTask.create(toolShortUrlActivity, StringDecryptor.decrypt("") + toolShortUrlActivity.textInputEditText.getText() + StringDecryptor.decrypt(""));
        create.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // The listener is attached before get() so the callback is in place when the request
        // starts.
        create.listener = new ShortUrlResultCallback(toolShortUrlActivity);
        create.get();
    }
}
