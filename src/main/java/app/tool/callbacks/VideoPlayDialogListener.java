/*
 * Dialog-button handler that launches the player activity for the chosen video row, passing two
 * row values as text and one boolean extra set to false.
 */
package app.tool.callbacks;

import static app.listeners.StringDecryptor.decrypt;

import android.content.DialogInterface;
import android.content.Intent;

import zzy.devicetool.ToolPlayerActivity;
import zzy.devicetool.yellow.ToolVideoActivity;

public final class VideoPlayDialogListener implements DialogInterface.OnClickListener {
    public final int position;
    public final ToolVideoActivity.Recyclerview1Adapter adapter;
    public VideoPlayDialogListener(ToolVideoActivity.Recyclerview1Adapter recyclerview1Adapter, int i) {
        adapter=recyclerview1Adapter;
        position=i;
    }
    @Override
	public final void onClick(DialogInterface dialogInterface, int i) {
        ToolVideoActivity.Recyclerview1Adapter adapter0 = adapter;
        int position0 = position;
		Intent intent0 = new Intent();
		// Both row values go through String.valueOf, so an absent key reaches the player as the
		// text "null"; the dialog's button index is ignored.
		intent0.putExtra(decrypt(""), String.valueOf(adapter0._data.get(position0).get(decrypt(""))));
		intent0.putExtra(decrypt(""), String.valueOf(adapter0._data.get(position0).get(decrypt(""))));
		intent0.putExtra(decrypt(""), false);
		intent0.setClass(adapter0.activity, ToolPlayerActivity.class);
		adapter0.activity.startActivity(intent0);
    }
}
