/*
 * Click handler for a video row that opens a three-button dialog: positive plays, negative opens
 * the browser, neutral copies. Each button gets its own listener built with the same adapter and
 * position, so all three act on the clicked row.
 */
package app.tool.callbacks;

import static app.listeners.StringDecryptor.decrypt;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import zzy.devicetool.yellow.ToolVideoActivity;

public final class VideoItemMenuListener implements View.OnClickListener {
	public final int position;
	public final ToolVideoActivity.Recyclerview1Adapter adapter;
	public VideoItemMenuListener(final ToolVideoActivity.Recyclerview1Adapter recyclerview1Adapter, final int i){
		adapter=recyclerview1Adapter;
		position=i;
	}
	@Override
	public final void onClick(View view) {
		ToolVideoActivity.Recyclerview1Adapter adapter0 = adapter;
		final int position0 = position;
		AlertDialog dialog = new MaterialAlertDialogBuilder(adapter0.activity).setPositiveButton(2131820989, new VideoPlayDialogListener(adapter0, position0)).setNegativeButton(2131821290, new VideoBrowseDialogListener(adapter0, position0)).setNeutralButton(2131821079, new VideoCopyDialogListener(adapter0, position0)).create();
		dialog.setTitle(adapter0.activity.getString(2131821198));
		dialog.setMessage(String.valueOf(adapter0._data.get(position0).get(decrypt("BhoF"))));
		dialog.show();
		// The width is set after show(), once the dialog's window has its layout; it becomes nine
		// tenths of the screen, and the division runs first, so 1085 px gives 1085/10*9 = 108*9 =
		// 972 px.
		WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
		attributes.width = adapter0.activity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
		dialog.getWindow().setAttributes(attributes);
	}
}
