/*
 * Checks the two RC4 input fields and then shows the result. The first field that is empty gets an
 * error on its layout, and nothing else happens. Only when both fields have text does the result
 * card appear under an automatic layout transition. It then shows what the rc4 helper returns for
 * both texts and a third fixed argument.
 */
package app.listeners;

import android.view.View;

import app.core.internal.Preconditions;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolRC4Activity;

public final class Rc4EncryptClickListener implements View.OnClickListener {
    public final ToolRC4Activity activity;
    
    @Override
    public final void onClick(final View view) {
        final ToolRC4Activity host = activity;
        if (UiHelper.isTextEmpty(host.textInputEditText)) {
            host.textInputLayout.setError(host.getString(2131821469));
            host.textInputLayout.setErrorEnabled(true);
        }
        else if (UiHelper.isTextEmpty(host.textInputEditText1)) {
            host.textInputLayout1.setError(host.getString(2131821461));
            host.textInputLayout1.setErrorEnabled(true);
        } else {
            UiHelper.beginAutoTransition(host.root);
            host.card.setVisibility(View.VISIBLE);
            // If rc4 throws, the card is already visible but its text view keeps whatever it
            // showed before.
            try {
                host.textView.setText(
                        Preconditions.rc4(
                                host.textInputEditText.getText().toString(),
                                host.textInputEditText1.getText().toString(),
                                StringDecryptor.decrypt("NCoi")
                        )
                );
            }
            catch (Exception ignored) {
            }
        }
    }
    
    public Rc4EncryptClickListener(ToolRC4Activity activity) {
        this.activity = activity;
    }
}
