/*
 * Converts the activity's input text through a chain of character replacements and shows the
 * result. If the input is empty, an error is set on the input layout instead. Otherwise the root
 * layout animates, the result card becomes visible and the text view receives the converted
 * string.
 */
package app.listeners;

import android.view.View;

import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolSmallDigitActivity;

/**
 * 字符替换监听器 - 替换输入文本中的字符并显示结果
 */
public final class SmallDigitConvertListener implements View.OnClickListener {
    public final ToolSmallDigitActivity activity;
    public SmallDigitConvertListener(ToolSmallDigitActivity activity) { this.activity = activity; }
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
                // The ten replace calls run in a fixed order, each on the output of the one
                // before. If a later search string appears inside an earlier replacement, that
                // text is rewritten again, so the order matters when a pair is changed. Exceptions
                // are swallowed, leaving the card visible with its old text.
                activity.textView.setText(activity.textInputEditText.getText().toString().replace(StringDecryptor.decrypt("Qg=="), StringDecryptor.decrypt("sdE=")).replace(StringDecryptor.decrypt("QQ=="), StringDecryptor.decrypt("sdo=")).replace(StringDecryptor.decrypt("QA=="), StringDecryptor.decrypt("sds=")).replace(StringDecryptor.decrypt("Rw=="), StringDecryptor.decrypt("kend")).replace(StringDecryptor.decrypt("Rg=="), StringDecryptor.decrypt("kenc")).replace(StringDecryptor.decrypt("RQ=="), StringDecryptor.decrypt("kenf")).replace(StringDecryptor.decrypt("RA=="), StringDecryptor.decrypt("kene")).replace(StringDecryptor.decrypt("Sw=="), StringDecryptor.decrypt("kenR")).replace(StringDecryptor.decrypt("Sg=="), StringDecryptor.decrypt("kenQ")).replace(StringDecryptor.decrypt("Qw=="), StringDecryptor.decrypt("kenZ")));
            } catch (Exception ignored) { }
        }
    }
}
