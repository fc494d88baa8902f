/*
 * Submit handler for the web-source screen. An empty input shows an inline error on the text
 * layout. Otherwise it shows a loading indicator and requests the typed URL with get(), sending
 * the system's default WebView user agent as a header and delivering the reply to
 * WebCodeResponseCallback.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebSettings;

import app.ads2.AppUtils;
import app.ui.helper.util.UiHelper;
import app.upload.UploadTask;
import zzy.devicetool.ToolWebCodeActivity;

public final class WebCodeClickListener implements View.OnClickListener {
    public final ToolWebCodeActivity activity;

    public WebCodeClickListener(ToolWebCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ToolWebCodeActivity a = activity;
        if (UiHelper.isTextEmpty(a.textInputEditText)) {
            a.textInputLayout.setError(a.getString(2131821476));
            a.textInputLayout.setErrorEnabled(true);
        } else {
            AppUtils.showLoading(a);
            UploadTask d = UploadTask.create(a, a.textInputEditText.getText().toString());
            // The header name comes from UiHelper.addDecodedParam, and its value is the default
            // user agent for this context.
            d.addHeader(UiHelper.addDecodedParam("", d, StringDecryptor.decrypt(""), ""),
                    WebSettings.getDefaultUserAgent(a));
            // The listener is set before get() so the reply reaches the callback.
            d.listener = new WebCodeResponseCallback(a);
            d.get();
        }
    }
}
