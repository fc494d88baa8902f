/*
 * Runs when the music MediaPlayer finishes preparing a track. It closes the shared progress
 * dialog, starts playback and resets the seek bar to cover the track. It then binds
 * MusicSeekBarListener, shows the track dialog and posts the activity's runnable on its handler.
 * All the state it touches is reached through the PrepareHolder's callback, its adapter and the
 * adapter's activity.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.app.Dialog;
import android.media.MediaPlayer;

import androidx.appcompat.app.AlertDialog;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
	public final MusicRequestCallback.PrepareHolder holder;
	public final androidx.appcompat.app.AlertDialog dialog;

	@Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MusicRequestCallback.PrepareHolder holder = this.holder;
        Dialog dialogToShow = this.dialog;
        AppUtils.progressDialog.dismiss();
        holder.requestCallback.adapter.activity.mediaPlayer.start();
        // The seek bar's maximum is the track length in milliseconds as MediaPlayer reports it, so
        // progress values map straight to playback positions.
        holder.requestCallback.adapter.activity.seekBar.setMax(holder.requestCallback.adapter.activity.mediaPlayer.getDuration());
        holder.requestCallback.adapter.activity.seekBar.setProgress(0);
        holder.requestCallback.adapter.activity.seekBar.setOnSeekBarChangeListener(new MusicSeekBarListener(holder));
        dialogToShow.show();
        // The runnable is posted last, after the player and seek bar are set up;
        // MusicDismissListener removes it again when the dialog closes.
        holder.requestCallback.adapter.activity.handler.post(holder.requestCallback.adapter.activity.runnable);
    }

	public MediaPreparedListener(MusicRequestCallback.PrepareHolder holder, AlertDialog dialog) {
		this.holder = holder;
		this.dialog = dialog;
	}
}
