/*
 * Clears the error state of a TextInputLayout as soon as its text is about to change, so an error
 * shown for bad input goes away once the user starts editing.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

// 输入框的自动错误清除TextWatcher类
public class ErrorClearingWatcher implements TextWatcher {
    // 先清除 TextInputLayout 上的错误信息（setErrorEnabled(false)）
    public final TextInputLayout layout;

    public ErrorClearingWatcher(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs on every keystroke, even when no error is showing; turning error off hides any
        // message set earlier.
        this.layout.setErrorEnabled(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
