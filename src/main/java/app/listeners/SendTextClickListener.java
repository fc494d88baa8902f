/*
 * Turns the text typed on the special-text screen into a styled variant and shows it. An empty
 * input puts an error on the input layout instead. Otherwise the result card is revealed, and the
 * content of the second field picks which transformation of the first field is written to the text
 * view. The checks are separate if statements with no else, so when several match, the last match
 * sets the shown text.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolSpecialTextActivity;
import app.ui.helper.util.UiHelper;

public final class SendTextClickListener implements View.OnClickListener {
    public final ToolSpecialTextActivity activity;

    @Override
    public final void onClick(View view) {
        if (UiHelper.isTextEmpty(activity.textInputEditText)) {
            activity.textInputLayout.setError(activity.getString(2131821469));
            // The error message is set first and then enabled, so the layout shows the new
            // message.
            activity.textInputLayout.setErrorEnabled(true);
        } else {
            UiHelper.beginAutoTransition(activity.root);
            activity.card.setVisibility(View.VISIBLE);
            try {
                // Each check compares the mode field with a string from StringDecryptor.decrypt.
                // On a match, it writes a transformed copy of the input to the text view.
                if (activity.textInputEditText1.getText().toString().equals(StringDecryptor.decrypt(""))) {
                    activity.textView.setText(activity.textInputEditText.getText().toString().replace("", StringDecryptor.decrypt("")));
                }
                if (activity.textInputEditText1.getText().toString().equals(StringDecryptor.decrypt(""))) {
                    activity.textView.setText(activity.textInputEditText.getText().toString().replace("", StringDecryptor.decrypt("")));
                }
                if (activity.textInputEditText1.getText().toString().equals(StringDecryptor.decrypt(""))) {
                    // This mode puts a string in front of the input instead of replacing text
                    // inside it.
                    activity.textView.setText(StringDecryptor.decrypt("").concat(activity.textInputEditText.getText().toString()));
                }
                if (activity.textInputEditText1.getText().toString().equals(StringDecryptor.decrypt(""))) {
                    activity.textView.setText(activity.textInputEditText.getText().toString().replace("", StringDecryptor.decrypt("")));
                }
                if (activity.textInputEditText1.getText().toString().equals(StringDecryptor.decrypt(""))) {
                    activity.textView.setText(activity.textInputEditText.getText().toString().replace("", StringDecryptor.decrypt("")));
                }
                if (activity.textInputEditText1.getText().toString().equals(StringDecryptor.decrypt(""))) {
                    activity.textView.setText(activity.textInputEditText.getText().toString().replace("", StringDecryptor.decrypt("")));
                }
                if (activity.textInputEditText1.getText().toString().equals(StringDecryptor.decrypt(""))) {
                    activity.textView.setText(activity.textInputEditText.getText().toString().replace("", StringDecryptor.decrypt("")));
                }
                if (activity.textInputEditText1.getText().toString().equals(StringDecryptor.decrypt(""))) {
                    // After the replacement, this mode also removes every space from the result.
                    activity.textView.setText(activity.textInputEditText.getText().toString().replace("", StringDecryptor.decrypt("")).replace(" ", ""));
                }
                if (activity.textInputEditText1.getText().toString().equals(StringDecryptor.decrypt(""))) {
                    activity.textView.setText(activity.textInputEditText.getText().toString().replace("", StringDecryptor.decrypt("")));
                }
                if (activity.textInputEditText1.getText().toString().equals(StringDecryptor.decrypt(""))) {
                    // This mode removes spaces after the replacement and appends a string at the
                    // end.
                    activity.textView.setText(activity.textInputEditText.getText().toString().replace("", StringDecryptor.decrypt("")).replace(" ", "").concat(StringDecryptor.decrypt("")));
                }
            } catch (Exception err) {

            }
        }
    }

    public SendTextClickListener(ToolSpecialTextActivity param) {
        this.activity = param;
    }
}
