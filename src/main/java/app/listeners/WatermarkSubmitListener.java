/*
 * Submit handler for the watermark tool: empty input gets a field error and stops. Otherwise it
 * shows loading, builds an UploadTask with headers, puts the URL-encoded input between decoded URL
 * parts, and posts it, with WatermarkWebCallback handling the response.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import app.ads2.AppUtils;
import app.ui.helper.util.UiHelper;
import app.upload.UploadTask;
import zzy.devicetool.R;
import zzy.devicetool.ToolDeWatermarkActivity;

/**
 * 监听确定开始去水印的按钮点击动作
 */
public final class WatermarkSubmitListener implements View.OnClickListener {
    public final ToolDeWatermarkActivity activity;

    public WatermarkSubmitListener(ToolDeWatermarkActivity act) { activity = act; }

    @Override
    public void onClick(View v) {
        // 输入框为空的处理
        if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
            // The error text is error_5, and error display is switched on so the message appears
            // under the field.
            activity.textInputLayout.setError(activity.getString(R.string.error_5));
            activity.textInputLayout.setErrorEnabled(true);
            return;
        }
        // 显示一个进度条
        AppUtils.showLoading(activity);
        UploadTask upload = UploadTask.create(activity, StringDecoder.decode(""));
        // The header name comes from nested addDecodedParam calls on the same upload; its value is
        // this device's default WebView user agent.
        upload.addHeader(UiHelper.addDecodedParam("", upload,
                UiHelper.addDecodedParam("", upload, StringDecoder.decode(""), ""), ""),
                WebSettings.getDefaultUserAgent(activity));
        upload.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
        // User text is passed through encodeText before it is placed between the decoded leading
        // and trailing URL parts.
        upload.url = StringDecoder.decode("")
                + AppUtils.encodeText(String.valueOf(activity.textInputEditText.getText())) + StringDecoder.decode("");
        upload.listener = new WatermarkWebCallback(activity);
        upload.post();
    }
}
