/*
 * Text watcher that turns off the error display on a TextInputLayout as soon as its text is about
 * to change. A shown error therefore disappears once the user starts editing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.ToolIconSearchActivity;

public class ErrorClearingTextWatcher implements TextWatcher {
    public final TextInputLayout layout;

    @Override
    public void afterTextChanged(Editable s) {
    }

    public ErrorClearingTextWatcher(ToolIconSearchActivity.Recyclerview1Adapter adapter, TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
        // Runs before every edit, including one that leaves the field empty, so the error is
        // cleared even if the new text is still invalid.
        this.layout.setErrorEnabled(false);
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
