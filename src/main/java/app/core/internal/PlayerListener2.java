/*
 * A launch result listener that forwards volume changes to the PlayerController's setVolume and
 * ignores mute changes.
 */
package app.core.internal;

import ads.overlay.LaunchResultListener;

public final class PlayerListener2 implements LaunchResultListener
{
    public final PlayerController player;
    
    public PlayerListener2(final PlayerController player) {
        this.player = player;
    }
    
    @Override
    public final void onMuteChanged(final boolean b) {
    }
    
    @Override
    public final void onVolumeChanged(final int n) {
        this.player.setVolume(n);
    }
}
