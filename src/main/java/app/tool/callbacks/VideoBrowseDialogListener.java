/*
 * Dialog-button handler that takes one value from the chosen video row, turns it into text, and
 * opens the in-app browser activity with it as an extra.
 */
package app.tool.callbacks;

import static app.listeners.StringDecryptor.decrypt;

import android.content.DialogInterface;
import android.content.Intent;

import zzy.devicetool.ToolBrowserActivity;
import zzy.devicetool.yellow.ToolVideoActivity;

public final class VideoBrowseDialogListener implements DialogInterface.OnClickListener{
    public final int position;
    public final ToolVideoActivity.Recyclerview1Adapter adapter;
    public VideoBrowseDialogListener(ToolVideoActivity.Recyclerview1Adapter recyclerview1Adapter, int i) {
        adapter=recyclerview1Adapter;
        position=i;
    }
    @Override
	public final void onClick(DialogInterface dialogInterface, int i) {
        ToolVideoActivity.Recyclerview1Adapter adapter0 = adapter;
        int position0 = position;
		Intent intent = new Intent();
		// The button index passed to onClick is not used; the row comes from the position fixed at
		// construction.
		intent.putExtra(decrypt(""), String.valueOf(adapter0._data.get(position0).get(decrypt(""))));
		intent.setClass(adapter0.activity, ToolBrowserActivity.class);
		adapter0.activity.startActivity(intent);
    }
}
