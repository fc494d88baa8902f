/*
 * Click handler for a text lookup form. Empty input sets an error on the input layout. Otherwise
 * it shows a loading indicator and starts a GET request whose URL ends with the typed text, and
 * DictionarySearchCallback handles the response. While AppUtils reports requests as blocked, a
 * click with text does nothing.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.text.TextUtils;
import android.view.View;

import app.upload.UploadTask;
import zzy.devicetool.ToolDictionaryActivity;

public final class DictionaryQueryClickListener implements View.OnClickListener {
    public final ToolDictionaryActivity activity;

    public DictionaryQueryClickListener(ToolDictionaryActivity w2HanzidianActivity) {
        this.activity = w2HanzidianActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // TextUtils.isEmpty treats null or zero-length text as empty, so input made only of spaces
        // passes and is sent.
        if (TextUtils.isEmpty(this.activity.textInputEditText.getText())) {
            this.activity.textInputLayout.setError(this.activity.getString(2131821468));
            this.activity.textInputLayout.setErrorEnabled(true);
        } else {
            try {
                if (!AppUtils.isRequestBlocked()) {
                    AppUtils.showLoading(this.activity);
                    // The typed text is appended directly after the decoded prefix to form the
                    // request URL.
                    UploadTask task = UploadTask.create(this.activity,
                            StringDecoder.decode("")
                            + this.activity.textInputEditText.getText());
                    task.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
                    // The callback is assigned before get() so it is already in place when the
                    // request starts.
                    task.listener = new DictionarySearchCallback(this.activity);
                    task.get();
                }
            } catch (Exception e) {
                // a failed request start is ignored
            }
        }
    }
}
