/*
 * Seek bar listener for the music player that acts only when the user releases the thumb. It
 * passes the final position to the lyric view and seeks the shared MediaPlayer to the same point.
 */
package app.listeners;

import android.widget.SeekBar;

public class MusicSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MusicRequestCallback.PrepareHolder owner;

    public MusicSeekBarListener(MusicRequestCallback.PrepareHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // seekTo takes milliseconds, so the bar's progress is expected to be on a millisecond
        // scale for both calls.
        owner.requestCallback.adapter.activity.lrcView.OooOO0O(seekBar.getProgress());
        owner.requestCallback.adapter.activity.mediaPlayer.seekTo(seekBar.getProgress());
    }
}
