/*
 * Click handler for a row of the ToolYellowActivity second list that compares a row value with
 * constants. A match can open the video list or the ToolZhiboActivity list with two row strings as
 * extras, or hand a URI from the row to the system through an intent action.
 */
package app.tool.callbacks;

import static app.listeners.StringDecryptor.decrypt;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import zzy.devicetool.yellow.ToolVideoActivity;
import zzy.devicetool.yellow.ToolYellowActivity;
import zzy.devicetool.yellow.ToolZhiboActivity;

public final class YellowItemClickListener implements View.OnClickListener {
	public final int position;
	public final ToolYellowActivity.Recyclerview2Adapter adapter;
	public YellowItemClickListener(final ToolYellowActivity.Recyclerview2Adapter recyclerview2Adapter, final int i){
		adapter=recyclerview2Adapter;
		position=i;
	}
	@Override
	public final void onClick(View view) {
		ToolYellowActivity.Recyclerview2Adapter adapter0 = adapter;
		int position0 = position;
		Intent intent0;
		// The casts to String throw ClassCastException for a non-string row value; that, or a
		// failed launch, is caught at the end and swallowed, so the click then does nothing more.
		try {
			// These are separate ifs rather than else-ifs, so each check still runs after an
			// earlier one has started an activity.
			if(String.valueOf(adapter0._data.get(position0).get(decrypt(""))).equals(decrypt(""))){
				intent0 = new Intent();
				intent0.putExtra(decrypt(""), (String)adapter0._data.get(position0).get(decrypt("")));
				intent0.putExtra(decrypt(""), (String)adapter0._data.get(position0).get(decrypt("")));
				intent0.setClass(adapter0.activity, ToolVideoActivity.class);
				adapter0.activity.startActivity(intent0);
			}
			if(String.valueOf(adapter0._data.get(position0).get(decrypt(""))).equals(decrypt(""))){
				intent0 = new Intent();
				intent0.putExtra(decrypt(""), (String)adapter0._data.get(position0).get(decrypt("")));
				intent0.putExtra(decrypt(""), (String)adapter0._data.get(position0).get(decrypt("")));
				intent0.setClass(adapter0.activity, ToolZhiboActivity.class);
				adapter0.activity.startActivity(intent0);
			}
			if(String.valueOf(adapter0._data.get(position0).get(decrypt(""))).equals(decrypt(""))){
				Uri uri = Uri.parse((String)adapter0._data.get(position0).get(decrypt("")));
				intent0 = new Intent();
				intent0.setAction(decrypt(""));
				intent0.setData(uri);
				adapter0.activity.startActivity(intent0);
			}
		} catch (Exception ignored) {}
	}
}
