/*
 * Runnable that pushes the effective volume to the player's control. The volume is zero when the
 * player is muted or not visible, and state.volume otherwise. For example, visible and unmuted
 * with volume 0.6 gives 0.6, while an invisible player gets 0 whatever its volume. A missing media
 * player is logged as a warning; a missing control is skipped silently.
 */
package app.core.internal;

import java.io.IOException;

import app.listeners.StringDecryptor;

public final class VolumeUpdater implements Runnable {
    public final VolumeController player;

    public VolumeUpdater(VolumeController player) {
        this.player = player;
    }

    @Override
    public final void run() {
        float volume = 0.0f;
        // The muted flag wins over the stored volume; visibility is applied afterwards.
        float level = player.state.muted ? 0.0f : player.state.volume;
        if (player.state.visible) {
            volume = level;
        }
        if (player.mediaPlayer != null) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // The media player is cast to ConfigHolder to reach its PlayerControl; any other
                // type throws ClassCastException.
                PlayerControl control = ((ConfigHolder) player.mediaPlayer).player;
                if (control != null) {
                    control.setVolume(volume);
                }
            } catch (IOException e) {
                Logger2.warnWithThrowable("", e);
            }
        } else {
            Logger2.warn(StringDecryptor.decrypt(""));
        }
    }
}
