/*
 * Opens ToolPlayerActivity for a clicked row of the live-channel list. Two values from the row's
 * map at the captured position go into the intent as strings, with a boolean extra set to true.
 * The explicit class sends the intent straight to the player activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import zzy.devicetool.ToolLiveChinaActivity;
import zzy.devicetool.ToolPlayerActivity;

public final class PlayerOpenListener implements View.OnClickListener {
	public final ToolLiveChinaActivity.Recyclerview1Adapter adapter;
	public final int position;

	@Override public final void onClick(View view) {
		Intent intent = new Intent();
		// String.valueOf turns a missing map entry into the text "null" rather than throwing.
		intent.putExtra(StringDecoder.decrypt(""), String.valueOf(adapter._data.get(position).get(StringDecoder.decrypt(""))));
		intent.putExtra(StringDecoder.decrypt(""), String.valueOf(adapter._data.get(position).get(StringDecoder.decrypt(""))));
		intent.putExtra(StringDecoder.decrypt(""), true);
		intent.setClass(adapter.activity, ToolPlayerActivity.class);
		adapter.activity.startActivity(intent);
	}

	public PlayerOpenListener(ToolLiveChinaActivity.Recyclerview1Adapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
