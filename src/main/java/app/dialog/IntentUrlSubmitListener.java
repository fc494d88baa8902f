/*
 * Handles the submit button of a URL-entry dialog. Empty input puts an error on the field's layout
 * and leaves the dialog open. Otherwise the dialog closes, the text is placed between two fixed
 * strings, parsed as a Uri and sent to startActivity in an Intent.
 */
package app.dialog;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.R;

public final class IntentUrlSubmitListener implements View.OnClickListener {
    public final TextInputEditText textField;
    public final TextInputLayout layout;
    public final Context context;
    public final AlertDialog dialog;

    public IntentUrlSubmitListener(TextInputEditText textInputEditText, TextInputLayout textInputLayout, Context context, AlertDialog alertDialog) {
        this.textField = textInputEditText;
        this.layout = textInputLayout;
        this.context = context;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        CharSequence inputText = this.textField.getText();

        // 检查输入是否为空
        if (TextUtils.isEmpty(inputText)) {
            // 设置错误提示
            this.layout.setError(this.context.getString(R.string.url_empty_error));
            // Enabling error after setting the text makes the layout show that message under the
            // field.
            this.layout.setErrorEnabled(true);
        } else {
            // The dialog is closed before the Intent is built, so it is already gone if the launch
            // fails.
            this.dialog.dismiss();

            // 创建并启动 URL 请求
            String url = StringDecryptor.decrypt("") +
                    inputText +
                    StringDecryptor.decrypt("");

            // The Intent action also comes from StringDecryptor; startActivity throws
            // ActivityNotFoundException when no activity matches.
            Intent intent = new Intent(StringDecryptor.decrypt(""), Uri.parse(url));
            this.context.startActivity(intent);
        }
    }
}
