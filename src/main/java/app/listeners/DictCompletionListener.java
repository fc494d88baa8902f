package app.listeners;

import android.media.MediaPlayer;

/**
 * Completion of a dictionary pronunciation: the player stays as it is; the next play click resets it.
 */
public final class DictCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final DictCompletionListener INSTANCE = new DictCompletionListener();

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
    }
}
