/*
 * Playback completion listener that does nothing when a player finishes; callers reuse the shared
 * INSTANCE.
 */
package app.listeners;

import android.media.MediaPlayer;

// 播放完成监听器
public final class NoOpCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final NoOpCompletionListener INSTANCE = new NoOpCompletionListener();
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
    }
}
