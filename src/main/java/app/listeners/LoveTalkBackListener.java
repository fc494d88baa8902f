/*
 * Click handler that forwards to the love-talk activity's onBackPressed, so tapping the bound view
 * acts like the system back action.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolLoveTalkActivity;

public final class LoveTalkBackListener implements View.OnClickListener {
	public final ToolLoveTalkActivity activity;

	@Override public final void onClick(View view) {
		activity.onBackPressed();
	}

	public LoveTalkBackListener(ToolLoveTalkActivity activity) {
		this.activity = activity;
	}
}
