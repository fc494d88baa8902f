/*
 * Dialog-button handler that copies one value of the chosen video row to the system clipboard as
 * plain text, then confirms with a banner alert shown on the video activity.
 */
package app.tool.callbacks;

import static app.listeners.StringDecryptor.decrypt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;

import com.tapadoo.alerter.Alerter;

import zzy.devicetool.yellow.ToolVideoActivity;

public final class VideoCopyDialogListener implements DialogInterface.OnClickListener {
    public final int position;
    public final ToolVideoActivity.Recyclerview1Adapter adapter;
    public VideoCopyDialogListener(ToolVideoActivity.Recyclerview1Adapter recyclerview1Adapter, int i) {
        adapter=recyclerview1Adapter;
        position=i;
    }
    @Override
	public final void onClick(DialogInterface dialogInterface, int i) {
        ToolVideoActivity.Recyclerview1Adapter adapter0 = adapter;
        int position0 = position;
		((ClipboardManager)adapter0.activity.getSystemService(decrypt(""))).setPrimaryClip(ClipData.newPlainText(decrypt(""), String.valueOf(adapter0._data.get(position0).get(decrypt("")))));
		Alerter dialog = Alerter.create(adapter0.activity);
		dialog.setTitle(2131821084);
		dialog.setText(2131821519);
		dialog.setBackgroundColorInt(adapter0.activity.getResources().getColor(2131034442));
		dialog.show();
    }
}
