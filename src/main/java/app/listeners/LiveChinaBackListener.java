/*
 * Click handler that forwards to the live-channel activity's onBackPressed, so tapping the bound
 * view acts like the system back action.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolLiveChinaActivity;

public final class LiveChinaBackListener implements View.OnClickListener {
	public final ToolLiveChinaActivity activity;

	@Override public final void onClick(View view) {
		activity.onBackPressed();
	}

	public LiveChinaBackListener(ToolLiveChinaActivity activity) {
		this.activity = activity;
	}
}
