package app.listeners;

import app.ads2.AppUtils;
import android.app.Dialog;
import android.media.MediaPlayer;

import androidx.appcompat.app.AlertDialog;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
	public final MusicInfoCallback.PrepareHolder holder;
	public final androidx.appcompat.app.AlertDialog dialog;

	@Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MusicInfoCallback.PrepareHolder holder = this.holder;
        Dialog dialogToShow = this.dialog;
        AppUtils.progressDialog.dismiss();
        holder.owner.adapter.activity.mediaPlayer.start();
        holder.owner.adapter.activity.seekBar.setMax(holder.owner.adapter.activity.mediaPlayer.getDuration());
        holder.owner.adapter.activity.seekBar.setProgress(0);
        holder.owner.adapter.activity.seekBar.setOnSeekBarChangeListener(new SeekBarListener(holder));
        dialogToShow.show();
        holder.owner.adapter.activity.handler.post(holder.owner.adapter.activity.runnable);
    }

	public MediaPreparedListener(MusicInfoCallback.PrepareHolder holder, AlertDialog dialog) {
		this.holder = holder;
		this.dialog = dialog;
	}
}
