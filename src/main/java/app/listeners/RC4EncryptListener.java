/*
 * Checks the two input fields of the RC4 screen. When both hold text, it encrypts the first with
 * the second as key through Preconditions.crypt and shows the bytes as lowercase hex in the output
 * view. An empty field instead puts an error on its layout and enables that error.
 */
package app.listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import app.core.internal.Preconditions;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolRC4Activity;

public final class RC4EncryptListener implements View.OnClickListener {
  public final ToolRC4Activity activity;

  @Override
  public final void onClick(View v) {
    TextInputLayout textInputLayout;
    // The input field is checked first, so when both fields are empty only the input layout gets
    // an error.
    if (UiHelper.isTextEmpty(activity.textInputEditText)) {
      activity.textInputLayout.setError(activity.getString(2131821469));
      textInputLayout = activity.textInputLayout;
    } else {
      if (!UiHelper.isTextEmpty(activity.textInputEditText1)) {
        UiHelper.beginAutoTransition(activity.root);
        activity.card.setVisibility(0);
        try {
          AutoCompleteTextView textView = activity.textView;
          String input = activity.textInputEditText.getText().toString();
          String key = activity.textInputEditText1.getText().toString();
          String charsetName = StringDecoder.decrypt("NCoi");
          String hex;
          if (input != null && key != null) {
            byte[] bytes;
            // A non-empty charset name selects getBytes(charsetName). An unsupported name throws,
            // and the catch then returns quietly with the card already visible and the output left
            // as it was.
            if (charsetName.isEmpty()) {
              bytes = Preconditions.crypt(input.getBytes(), key);
            } else {
              bytes = Preconditions.crypt(input.getBytes(charsetName), key);
            }
            // Hex-encode the result, two digits per byte
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
              // Masking with 0xff reads the byte as unsigned, so -1 becomes 255 and prints "ff". A
              // single digit such as 0x0a prints as "a", so a 0 is added before it to give "0a".
              String digits = Integer.toHexString(bytes[i] & 0xff);
              if (digits.length() < 2) {
                buffer.append(0);
              }
              buffer.append(digits);
            }
            hex = buffer.toString();
          } else {
            hex = null;
          }
          textView.setText(hex);
          // Returning here skips the setErrorEnabled call at the end, which only the two
          // empty-field paths reach.
          return;
        } catch (Exception e) {
          return;
        }
      }
      activity.textInputLayout1.setError(activity.getString(2131821461));
      textInputLayout = activity.textInputLayout1;
    }
    textInputLayout.setErrorEnabled(true);
  }

  public RC4EncryptListener(ToolRC4Activity activity) {
    this.activity = activity;
  }
}
