/*
 * Works the same way as SmallDigitConvertListener, with the same search strings in the same order
 * but a different set of replacement strings. Empty input sets an error on the input layout.
 * Otherwise the root animates, the result card appears and the converted text is shown.
 */
package app.listeners;

import android.view.View;

import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolSmallDigitActivity;

/**
 * 字符替换监听器 - 替换输入文本中的字符并显示结果
 */
public final class SmallDigitFullConvertListener implements View.OnClickListener {
    public final ToolSmallDigitActivity activity;
    public SmallDigitFullConvertListener(ToolSmallDigitActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        final ToolSmallDigitActivity activity = this.activity;
        if (UiHelper.isTextEmpty(activity.textInputEditText)) {
            activity.textInputLayout.setError(activity.getString(2131821469));
            activity.textInputLayout.setErrorEnabled(true);
        } else {
            UiHelper.beginAutoTransition(activity.root);
            activity.card.setVisibility(View.VISIBLE);
            try {
                // Each replace runs on the previous result, so a search string that occurs inside
                // an earlier replacement would be rewritten again. Keep the order in mind when
                // editing pairs. Any exception is swallowed and the visible card keeps its
                // previous text.
                activity.textView.setText(activity.textInputEditText.getText().toString().replace(StringDecryptor.decrypt("Qg=="), StringDecryptor.decrypt("kero")).replace(StringDecryptor.decrypt("QQ=="), StringDecryptor.decrypt("kerr")).replace(StringDecryptor.decrypt("QA=="), StringDecryptor.decrypt("kerq")).replace(StringDecryptor.decrypt("Rw=="), StringDecryptor.decrypt("kert")).replace(StringDecryptor.decrypt("Rg=="), StringDecryptor.decrypt("kers")).replace(StringDecryptor.decrypt("RQ=="), StringDecryptor.decrypt("kerv")).replace(StringDecryptor.decrypt("RA=="), StringDecryptor.decrypt("keru")).replace(StringDecryptor.decrypt("Sw=="), StringDecryptor.decrypt("kerh")).replace(StringDecryptor.decrypt("Sg=="), StringDecryptor.decrypt("kerg")).replace(StringDecryptor.decrypt("Qw=="), StringDecryptor.decrypt("kerp")));
            } catch (Exception ignored) { }
        }
    }
}
