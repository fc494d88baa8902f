/*
 * URL-decodes the text typed into ToolUtf8Activity's input and shows the result in a card. When
 * the field is empty it sets an error on the input layout instead.
 */
package app.listeners;

import android.view.View;

import java.net.URLDecoder;

import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolUtf8Activity;

public final class DecodeTextClickListener implements View.OnClickListener {

    public final ToolUtf8Activity activity;

    public DecodeTextClickListener(ToolUtf8Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ToolUtf8Activity activity = this.activity;
        // For empty input only the error is set and enabled; the card and transition are not
        // touched.
        if (UiHelper.isTextEmpty(activity.textInputEditText)) {
            activity.textInputLayout.setError(activity.getString(2131821469));
            activity.textInputLayout.setErrorEnabled(true);
        } else {
            UiHelper.beginAutoTransition(activity.root);
            activity.card.setVisibility(View.VISIBLE);
            // The card is shown before decoding, so if URLDecoder throws, the card appears with
            // its earlier text. It throws IllegalArgumentException on a malformed percent escape,
            // or UnsupportedEncodingException on an unknown charset name. Note that URLDecoder
            // also turns '+' into a space.
            try {
                String str = activity.textInputEditText.getText().toString();
                String str_utf8 = StringDecryptor.decrypt("");
                activity.textView.setText(URLDecoder.decode(str, str_utf8));
            } catch (Exception ignored) {
            }

        }
    }
}
