/*
 * Click handler for one row of the ToolZhiboActivity list: it reads three values from that row's
 * map, turns each into text and starts the player activity with them as extras.
 */
package app.tool.callbacks;

import static app.listeners.StringDecryptor.decrypt;

import android.content.Intent;
import android.view.View;

import zzy.devicetool.yellow.ToolPlayerActivity;
import zzy.devicetool.yellow.ToolZhiboActivity;

public final class LiveItemClickListener implements View.OnClickListener {
	public final int position;
	public final ToolZhiboActivity.Recyclerview1Adapter adapter;
	public LiveItemClickListener(final ToolZhiboActivity.Recyclerview1Adapter recyclerview1Adapter, final int i){
		adapter=recyclerview1Adapter;
		position=i;
	}
	@Override
	public final void onClick(View view) {
		ToolZhiboActivity.Recyclerview1Adapter adapter0 = adapter;
		int position0 = position;
		Intent intent1 = new Intent();
		// The row is looked up at click time by the index fixed at construction; String.valueOf
		// turns a missing value into the text "null" instead of throwing.
		intent1.putExtra(decrypt(""), String.valueOf(adapter0._data.get(position0).get(decrypt(""))));
		intent1.putExtra(decrypt(""), String.valueOf(adapter0._data.get(position0).get(decrypt(""))));
		intent1.putExtra(decrypt(""), String.valueOf(adapter0._data.get(position0).get(decrypt(""))));
		intent1.setClass(adapter0.activity, ToolPlayerActivity.class);
		adapter0.activity.startActivity(intent1);
	}
}
