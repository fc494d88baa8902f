/*
 * Prepared callback for dictionary audio: once preparation ends, playback begins. It starts the
 * player held in the activity's mediaPlayer field rather than the argument it receives.
 */
package app.listeners;

import android.media.MediaPlayer;

import zzy.devicetool.ToolDictionaryActivity;

/**
 * 媒体准备完成后开始播放。
 */
public final class DictPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ToolDictionaryActivity.Recyclerview1Adapter adapter;
    public DictPreparedListener(ToolDictionaryActivity.Recyclerview1Adapter adapter) { this.adapter = adapter; }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        adapter.activity.mediaPlayer.start();
    }
}
