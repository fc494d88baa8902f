/*
 * Shared singleton run when ToolDispatcher.player finishes async preparation. It closes the
 * loading dialog, then starts the static player instead of using its argument.
 */
package app.dialog;

import app.ads2.AppUtils;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final VideoPreparedListener INSTANCE = new VideoPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayer player = ToolDispatcher.player;
        AppUtils.progressDialog.dismiss();
        ToolDispatcher.player.start();
    }
}
