/*
 * Click handler that forwards to the music activity's onBackPressed, so tapping the bound view
 * acts like the system back action.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolMusicActivity;

public final class MusicBackListener implements View.OnClickListener {
	public final ToolMusicActivity activity;

	@Override public final void onClick(View view) {
		activity.onBackPressed();
	}

	public MusicBackListener(ToolMusicActivity activity) {
		this.activity = activity;
	}
}
