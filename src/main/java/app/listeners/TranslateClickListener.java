/*
 * Converts the text typed on the mini-English screen and shows the result in a card. Empty input,
 * as judged by UiHelper.isTextEmpty, sets an error and leaves the card unchanged. Otherwise the
 * card is made visible after an automatic transition begins. Its text view then gets the input
 * upper-cased and passed through a fixed chain of replacements whose patterns are decoded at run
 * time.
 */
package app.listeners;

import android.view.View;

import app.ui.helper.util.UiHelper;

import zzy.devicetool.ToolMiniEnglishActivity;

public final class TranslateClickListener implements View.OnClickListener {
	public final ToolMiniEnglishActivity activity;

	@Override public final void onClick(View view) {
		ToolMiniEnglishActivity activity = this.activity;
    if (UiHelper.isTextEmpty(activity.textInputEditText)) {
        activity.textInputLayout.setError(activity.getString(2131821469));
        activity.textInputLayout.setErrorEnabled(true);
        return;
    }
    UiHelper.beginAutoTransition(activity.root);
    activity.card.setVisibility(View.VISIBLE);
    // Any exception from decoding or replacing is swallowed; the card is already visible by then
    // and keeps whatever text it had.
    try {
        // Map each character of the upper-cased input to its replacement
        activity.textView.setText(activity.textInputEditText.getText().toString().toUpperCase().replace(StringDecoder.decrypt("Mg=="), StringDecoder.decrypt("ktzp")).replace(StringDecoder.decrypt("MQ=="), StringDecoder.decrypt("ufE=")).replace(StringDecoder.decrypt("MA=="), StringDecoder.decrypt("ktzt")).replace(StringDecoder.decrypt("Nw=="), StringDecoder.decrypt("ktzs")).replace(StringDecoder.decrypt("Ng=="), StringDecoder.decrypt("ktzu")).replace(StringDecoder.decrypt("NQ=="), StringDecoder.decrypt("ofs=")).replace(StringDecoder.decrypt("NA=="), StringDecoder.decrypt("uso=")).replace(StringDecoder.decrypt("Ow=="), StringDecoder.decrypt("ufQ=")).replace(StringDecoder.decrypt("Og=="), StringDecoder.decrypt("usI=")).replace(StringDecoder.decrypt("OQ=="), StringDecoder.decrypt("ktzj")).replace(StringDecoder.decrypt("OA=="), StringDecoder.decrypt("ktzi")).replace(StringDecoder.decrypt("Pw=="), StringDecoder.decrypt("ufc=")).replace(StringDecoder.decrypt("Pg=="), StringDecoder.decrypt("ktzk")).replace(StringDecoder.decrypt("PQ=="), StringDecoder.decrypt("utw=")).replace(StringDecoder.decrypt("PA=="), StringDecoder.decrypt("ktzm")).replace(StringDecoder.decrypt("Iw=="), StringDecoder.decrypt("ktzx")).replace(StringDecoder.decrypt("Ig=="), StringDecoder.decrypt("tMM=")).replace(StringDecoder.decrypt("IQ=="), StringDecoder.decrypt("ueg=")).replace(StringDecoder.decrypt("IA=="), StringDecoder.decrypt("AA==")).replace(StringDecoder.decrypt("Jw=="), StringDecoder.decrypt("ktzy")).replace(StringDecoder.decrypt("Jg=="), StringDecoder.decrypt("ktz1")).replace(StringDecoder.decrypt("JQ=="), StringDecoder.decrypt("ktzJ")).replace(StringDecoder.decrypt("JA=="), StringDecoder.decrypt("ktzI")).replace(StringDecoder.decrypt("Kw=="), StringDecoder.decrypt("Cw==")).replace(StringDecoder.decrypt("Kg=="), StringDecoder.decrypt("uec=")).replace(StringDecoder.decrypt("KQ=="), StringDecoder.decrypt("ktzL")));
    } catch (Exception e) {
    }
	}

	public TranslateClickListener(ToolMiniEnglishActivity activity) {
		this.activity = activity;
	}
}
