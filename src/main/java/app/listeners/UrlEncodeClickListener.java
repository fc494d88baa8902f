/*
 * URL-encodes the activity's input using a charset name from StringDecryptor and shows the result
 * in the result card. An empty field shows an error on the input layout instead.
 */
package app.listeners;

import android.view.View;

import java.net.URLEncoder;

import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolUtf8Activity;

/**
 * URL编码监听器 - 对输入文本进行URL编码并显示结果
 */
public final class UrlEncodeClickListener implements View.OnClickListener {
    public final ToolUtf8Activity activity;
    public UrlEncodeClickListener(ToolUtf8Activity activity) { this.activity = activity; }
    
    @Override
    public final void onClick(View v) {
        final ToolUtf8Activity activity = this.activity;
        if (UiHelper.isTextEmpty(activity.textInputEditText)) {
            activity.textInputLayout.setError(activity.getString(2131821469));
            activity.textInputLayout.setErrorEnabled(true);
        } else {
            UiHelper.beginAutoTransition(activity.root);
            activity.card.setVisibility(View.VISIBLE);
            try {
                // URLEncoder produces form encoding, so spaces become plus signs, not %20. An
                // unsupported charset name throws, and the exception is swallowed while the card
                // stays shown.
                activity.textView.setText(URLEncoder.encode(activity.textInputEditText.getText().toString(), StringDecryptor.decrypt("")));
            } catch (Exception ignored) { }
        }
    }
}
