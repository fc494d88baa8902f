/*
 * Media completion callback that dismisses the given AlertDialog when the MediaPlayer finishes
 * playback, so the dialog stays open only as long as the clip plays.
 */
package app.listeners;

import android.media.MediaPlayer;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener3 implements MediaPlayer.OnCompletionListener {
    public final AlertDialog dialog;

    public DialogDismissListener3(AlertDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        dialog.dismiss();
    }
}
