/*
 * Text watcher for a lucky-wheel input that turns off the error display of the given
 * TextInputLayout once the user edits the field. The activity argument is not kept.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.ToolLuckyWheelActivity;

public class ErrorClearWatcher implements TextWatcher {
    public final TextInputLayout layout;

    public ErrorClearWatcher(ToolLuckyWheelActivity activity, TextInputLayout target) {
        layout = target;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This runs before every change, so the error disappears on the first typed or deleted
        // character.
        layout.setErrorEnabled(false);
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
