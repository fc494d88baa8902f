/*
 * Click handler for the mini-English screen that empties the input field and hides the result
 * card, with UiHelper.beginAutoTransition called on the activity root before either change.
 */
package app.listeners;

import android.view.View;

import app.ui.helper.util.UiHelper;

import zzy.devicetool.ToolMiniEnglishActivity;

public final class ClearInputListener implements View.OnClickListener {
	public final ToolMiniEnglishActivity activity;

	@Override public final void onClick(View view) {
		ToolMiniEnglishActivity activity = this.activity;
    UiHelper.beginAutoTransition(activity.root);
    activity.textInputEditText.setText("");
    activity.card.setVisibility(View.GONE);
	}

	public ClearInputListener(ToolMiniEnglishActivity activity) {
		this.activity = activity;
	}
}
