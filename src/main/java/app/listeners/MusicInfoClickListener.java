/*
 * Starts a download through AppUtils.downloadFile when the track dialog's second button is
 * clicked. It passes two string resources, a value read from the activity's music map, a decoded
 * string, and a last argument built from the title and subtitle text joined with decoded
 * fragments.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.ads2.AppUtils;

import zzy.devicetool.ToolMusicActivity;

public final class MusicInfoClickListener implements View.OnClickListener {
	public final ToolMusicActivity.Recyclerview1Adapter adapter;
	public final android.widget.TextView titleView;
	public final android.widget.TextView subtitleView;

	@Override
    public final void onClick(View view) {
        ToolMusicActivity.Recyclerview1Adapter adapter = this.adapter;
        TextView tv = this.titleView;
        TextView subtitle = this.subtitleView;
        // The title and subtitle are read at click time, so the argument uses whatever the views
        // show then, not what they showed when the listener was made.
        AppUtils.downloadFile(adapter.activity, adapter.activity.getString(2131820960), adapter.activity.getString(2131821538), String.valueOf(adapter.activity.music.get(StringDecoder.decrypt(""))), StringDecoder.decrypt(""), tv.getText() + StringDecoder.decrypt("") + subtitle.getText() + StringDecoder.decrypt(""));
    }

	public MusicInfoClickListener(ToolMusicActivity.Recyclerview1Adapter adapter, android.widget.TextView titleView, android.widget.TextView subtitleView) {
		this.adapter = adapter;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}
}
