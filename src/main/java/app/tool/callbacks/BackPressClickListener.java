/*
 * Forwards a click on the attached view to the video activity's back-press handling, as if Back
 * had been pressed.
 */
package app.tool.callbacks;

import android.view.View;

import zzy.devicetool.yellow.ToolVideoActivity;

public final class BackPressClickListener implements View.OnClickListener {
	public final ToolVideoActivity activity;
	public BackPressClickListener(ToolVideoActivity activity0){
		activity=activity0;
	}
	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
		
	}
}
