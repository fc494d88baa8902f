/*
 * Click handler that checks the input field with UiHelper.isTextEmpty and shows an error on the
 * layout when it reports empty. Otherwise it makes the result card visible and writes the
 * MorseCodec encoding of the input into the result TextView.
 */
package app.listeners;

import android.view.View;

import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolMorseCodeActivity;

public final class MorseEncodeClickListener implements View.OnClickListener {
    public final ToolMorseCodeActivity activity;

    public MorseEncodeClickListener(ToolMorseCodeActivity morseTranslatorActivity) {
        this.activity = morseTranslatorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (UiHelper.isTextEmpty(this.activity.textInputEditText)) {
            this.activity.textInputLayout.setError(this.activity.getString(2131821469));
            this.activity.textInputLayout.setErrorEnabled(true);
        } else {
            // The card becomes visible before encoding, so if encode throws it keeps showing its
            // previous text.
            this.activity.card.setVisibility(0);
            try {
                // A new codec is made per click, so no conversion state survives from one click to
                // the next.
                ToolMorseCodeActivity.MorseCodec codec = new ToolMorseCodeActivity.MorseCodec();
                this.activity.textView.setText(codec.encode(this.activity.textInputEditText.getText().toString()));
            } catch (Exception e) {
                // input that cannot be converted leaves the output unchanged
            }
        }
    }
}
