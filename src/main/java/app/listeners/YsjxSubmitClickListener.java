/*
 * Submit handler for the Ysjx screen. An empty input gets an error on its layout. Otherwise a
 * loading indicator appears and an UploadTask is created for a fixed prefix joined with the typed
 * text. One header is added, YsjxResponseCallback is set as the listener, and get() is called.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.view.View;

import app.upload.UploadTask;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolYsjxActivity;

public final class YsjxSubmitClickListener implements View.OnClickListener {
    public final ToolYsjxActivity activity;
    
    @Override
    public final void onClick(View v) {
        final ToolYsjxActivity host = activity;
        if (UiHelper.isTextEmpty(host.textInputEditText)) {
            host.textInputLayout.setError(StringDecryptor.decrypt(""));
            host.textInputLayout.setErrorEnabled(true);
        }
        else {
            AppUtils.showLoading(host);
            final UploadTask create = UploadTask.create(host, StringDecryptor.decrypt("") + host.textInputEditText.getText().toString());
            create.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            // The listener is assigned before get() is called, so the callback is in place for the
            // response.
            create.listener = new YsjxResponseCallback(host);
            create.get();
        }
    }
    
    public YsjxSubmitClickListener(ToolYsjxActivity activity) {
        this.activity = activity;
    }
}
