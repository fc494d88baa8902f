/*
 * Clears the error state of a TextInputLayout as soon as its attached text changes.
 */
package app.misc;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorClearingWatcher implements TextWatcher {

  public final TextInputLayout layout;

  public ErrorClearingWatcher(TextInputLayout layout) {
    this.layout = layout;
  }

  /**
   * Runs before every edit, so the error is hidden even if the new text is still invalid;
   * validation must set it again.
   */
  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    layout.setErrorEnabled(false);
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override public void afterTextChanged(Editable s) {
  }
}
