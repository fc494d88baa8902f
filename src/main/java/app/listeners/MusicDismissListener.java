/*
 * Cleans up after the music track dialog closes. It calls OooOO0O(0L) on the lyric view, resets
 * the shared MediaPlayer and removes the activity's runnable from its handler, undoing what
 * MediaPreparedListener started.
 */
package app.listeners;

import android.content.DialogInterface;

import zzy.devicetool.ToolMusicActivity;

public final class MusicDismissListener implements DialogInterface.OnDismissListener {
	public final ToolMusicActivity.Recyclerview1Adapter adapter;

	@Override
    public final void onDismiss(DialogInterface dialog) {
        ToolMusicActivity.Recyclerview1Adapter adapter = this.adapter;
        adapter.activity.lrcView.OooOO0O(0L);
        // reset() returns the player to its idle state so it can be given a new source and
        // prepared for the next track.
        adapter.activity.mediaPlayer.reset();
        adapter.activity.handler.removeCallbacks(adapter.activity.runnable);
    }

	public MusicDismissListener(ToolMusicActivity.Recyclerview1Adapter adapter) {
		this.adapter = adapter;
	}
}
