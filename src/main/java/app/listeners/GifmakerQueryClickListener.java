/*
 * Click handler that checks the input field and, unless AppUtils reports requests as blocked,
 * shows a loading indicator. It then starts a GET request to the URL that
 * ToolGifmakerPictureActivity.getUrl builds from the typed text, and GifmakerLoadCallback receives
 * the result. Exceptions are not caught here, so they propagate out of onClick.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import app.upload.UploadTask;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolGifmakerPictureActivity;

public final class GifmakerQueryClickListener implements View.OnClickListener {
    public final ToolGifmakerPictureActivity activity;

    public GifmakerQueryClickListener(ToolGifmakerPictureActivity baiduGifmakerActivity) {
        this.activity = baiduGifmakerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (TextUtils.isEmpty(this.activity.textInputEditText.getText())) {
            this.activity.textInputLayout.setError(this.activity.getString(2131821459));
            this.activity.textInputLayout.setErrorEnabled(true);
        } else if (!AppUtils.isRequestBlocked()) {
            AppUtils.showLoading(this.activity);
            UploadTask task = UploadTask.create(this.activity,
                    ToolGifmakerPictureActivity.getUrl(String.valueOf(this.activity.textInputEditText.getText())));
            // The header name comes from UiHelper.addDecodedParam, which also receives the task.
            // The value is the platform's default WebView user agent for this activity.
            task.addHeader(UiHelper.addDecodedParam("", task, StringDecoder.decode(""),
                    ""), WebSettings.getDefaultUserAgent(this.activity));
            // Assigned before get() so the callback exists when the request begins.
            task.listener = new GifmakerLoadCallback(this.activity);
            task.get();
        }
    }
}
