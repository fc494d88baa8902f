/*
 * Opens a track dialog when a row of the music list is clicked. It inflates the dialog layout and
 * stores the layout's seek bar and lyric view on the activity, where later callbacks reach them.
 * It then fires two requests built from the row's data. MusicRequestCallback handles the first and
 * is given the title and subtitle views and the dialog. LyricRequestCallback handles the second.
 * Closing the dialog runs MusicDismissListener.
 */
package app.listeners;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ads2.AppUtils;

import app.upload.UploadTask;

import app.ui.helper.util.UiHelper;

import zzy.devicetool.ToolMusicActivity;

public final class MusicDetailClickListener implements View.OnClickListener {
	public final ToolMusicActivity.Recyclerview1Adapter adapter;
	public final int position;

	@Override
    public final void onClick(View view) {
        ToolMusicActivity.Recyclerview1Adapter adapter = this.adapter;
        AlertDialog dialog = new MaterialAlertDialogBuilder(adapter.activity).create();
        View v = View.inflate(adapter.activity, 2131427536, null);
        dialog.setView(v);
        // Dismissal calls OooOO0O(0L) on the lyric view, resets the media player and removes the
        // handler runnable, whichever way the dialog is closed.
        dialog.setOnDismissListener(new MusicDismissListener(adapter));
        MaterialButton closeButton = v.findViewById(2131230931);
        MaterialButton infoButton = v.findViewById(2131230932);
        TextView titleView = v.findViewById(2131231401);
        TextView subtitleView = v.findViewById(2131231582);
        // These activity fields are overwritten on each click, so they point to the views of the
        // most recently opened dialog.
        adapter.activity.seekBar = v.findViewById(2131231560);
        adapter.activity.lrcView = v.findViewById(2131231306);
        // The dialog is shown once the track has been prepared
        if (!AppUtils.isRequestBlocked()) {
            AppUtils.showLoading(adapter.activity);
            // The address is a decoded prefix, then a substring cut by AppUtils.substringBetween
            // from the row's stored value, then a decoded suffix. The row comes from the position
            // captured when the listener was created.
            UploadTask uploadTask = UploadTask.create(adapter.activity, StringDecoder.decrypt("") + AppUtils.substringBetween(UiHelper.appendDecodedAndBuild(new StringBuilder(), (String) adapter._data.get(position).get(StringDecoder.decrypt("")), ""), StringDecoder.decrypt(""), StringDecoder.decrypt("")) + StringDecoder.decrypt(""));
            uploadTask.addHeader(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            uploadTask.listener = new MusicRequestCallback(adapter, titleView, subtitleView, dialog);
            uploadTask.get();
        }
        // The block flag is checked again on its own for this second request.
        if (!AppUtils.isRequestBlocked()) {
            UploadTask uploadTask2 = UploadTask.create(adapter.activity, StringDecoder.decrypt("") + AppUtils.substringBetween(UiHelper.appendDecodedAndBuild(new StringBuilder(), (String) adapter._data.get(position).get(StringDecoder.decrypt("")), ""), StringDecoder.decrypt(""), StringDecoder.decrypt("")));
            uploadTask2.addHeader(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            // This request uses the same substring as the first but with no suffix appended.
            uploadTask2.listener = new LyricRequestCallback(adapter);
            uploadTask2.get();
        }
        closeButton.setText(2131821036);
        closeButton.setBackgroundColor(adapter.activity.getResources().getColor(2131034310));
        infoButton.setText(2131820924);
        infoButton.setBackgroundColor(adapter.activity.getResources().getColor(2131034496));
        closeButton.setOnClickListener(new CloseDialogListener(dialog));
        infoButton.setOnClickListener(new MusicInfoClickListener(adapter, titleView, subtitleView));
        // Height is eight tenths of the screen height, divided first and then multiplied: a 2340
        // px tall screen gives 234 * 8 = 1872 px. It is set on the dialog window here, before any
        // show().
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = (adapter.activity.getResources().getDisplayMetrics().heightPixels / 10) * 8;
        dialog.getWindow().setAttributes(layoutParams);
    }

	public MusicDetailClickListener(ToolMusicActivity.Recyclerview1Adapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
