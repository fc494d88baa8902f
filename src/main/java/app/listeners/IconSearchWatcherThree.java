/*
 * Clears the error display of its text input layout from beforeTextChanged, which fires before
 * each edit, so a validation error goes away on the first keystroke; onTextChanged and
 * afterTextChanged are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.ToolIconSearchActivity;

public class IconSearchWatcherThree implements TextWatcher {
    public final TextInputLayout layout;
    
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        layout.setErrorEnabled(false);
    }
    
    public void afterTextChanged(Editable s) {
    }
    
    public IconSearchWatcherThree(ToolIconSearchActivity.Recyclerview1Adapter adapter, TextInputLayout textInputLayoutTextInputLayout) {
        layout = textInputLayoutTextInputLayout;
    }
}
