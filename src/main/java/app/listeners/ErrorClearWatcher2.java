/*
 * Clears the error state of a TextInputLayout as soon as its text is about to change, so an
 * earlier error goes away once the user edits the field.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.ToolQqVoiceActivity;

public class ErrorClearWatcher2 implements TextWatcher {
  public final TextInputLayout layout;

    /**
     * The activity argument is accepted but not stored; only the layout is kept.
     */
    public ErrorClearWatcher2(ToolQqVoiceActivity runnable,TextInputLayout textInputLayout) {
        super();
        layout = textInputLayout;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        layout.setErrorEnabled(false);
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override
    public void afterTextChanged(Editable s) {}
}
