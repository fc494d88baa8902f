/*
 * Deprecated facade over a PlayerImpl in which every public method first awaits a one-shot latch
 * and then acts on the player. The constructor builds the player, passing itself in, and opens the
 * latch in a finally block. Most methods forward to the matching player method. A few call
 * assertReady and then read player fields such as playbackInfo, or call player internals,
 * directly.
 */
package app.core.internal;

import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

@Deprecated
public final class PlayerWrapper extends EventRecorder implements MessageChannel {
    /**
     * Opened exactly once, at the end of construction. Every public method awaits it before using
     * the player.
     */
    public final OneShotLatch conditionVariable;
    public final PlayerImpl player;

    @Override
    public final void accept(PlaybackSource mediaSource) {
        // Every method awaits the latch before the player field is used; keep that order in any
        // new method.
        this.conditionVariable.await();
        this.player.setMediaSource(mediaSource);
    }

    @Override
    public final void prepare() {
        this.conditionVariable.await();
        this.player.prepare();
    }

    @Override
    public final Result getPlaybackParameters() {
        this.conditionVariable.await();
        return this.player.getPlaybackParameters();
    }

    @Override
    public final void setVolume(float volume) {
        this.conditionVariable.await();
        this.player.setVolume(volume);
    }

    @Override
    public final void stop() {
        this.conditionVariable.await();
        this.player.stop();
    }

    @Override
    public final void release() {
        this.conditionVariable.await();
        this.player.release();
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        this.conditionVariable.await();
        this.player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public final int getRepeatMode() {
        this.conditionVariable.await();
        return this.player.getRepeatMode();
    }

    @Override
    public final boolean isPlaying() {
        this.conditionVariable.await();
        return this.player.isPlaying();
    }

    @Override
    @VisibleForTesting(otherwise = 4)
    public final void seekTo(int windowIndex, long positionMs, int seekSource, boolean isRepeatingCurrentItem) {
        this.conditionVariable.await();
        this.player.seekTo(windowIndex, positionMs, 5, false);
    }

    @Override
    public final long getContentPosition() {
        this.conditionVariable.await();
        return this.player.getContentPosition();
    }

    @Override
    public final long getDuration() {
        this.conditionVariable.await();
        return this.player.getDuration();
    }

    @Override
    public final int getPeriodCount() {
        this.conditionVariable.await();
        this.player.assertReady();
        return 0;
    }

    @Override
    public final int getCurrentWindowIndex() {
        this.conditionVariable.await();
        return this.player.getCurrentWindowIndex();
    }

    @Override
    public final int getCurrentPeriodIndex() {
        this.conditionVariable.await();
        return this.player.getCurrentPeriodIndex();
    }

    @Override
    public final boolean isCurrentWindowLive() {
        this.conditionVariable.await();
        return this.player.isCurrentWindowLive();
    }

    @Override
    public final ClientContext getVideoFormat() {
        this.conditionVariable.await();
        return this.player.getVideoFormat();
    }

    public final void addListener(MediaSourceEventListener listener) {
        // The listener is added straight to the registry's listener list rather than through a
        // player method. The registry must therefore be a SessionRegistry, or the cast throws
        // ClassCastException.
        this.conditionVariable.await();
        ((SessionRegistry) this.player.registry).listeners.add(listener);
    }

    @Override
    public final boolean isPlayingAd() {
        this.conditionVariable.await();
        this.player.assertReady();
        return false;
    }

    @Override
    public final long getCurrentPosition() {
        this.conditionVariable.await();
        PlayerImpl player2 = this.player;
        // assertReady runs before playbackInfo is read, as in the other methods that reach into
        // player fields.
        player2.assertReady();
        return player2.toMs(player2.playbackInfo);
    }

    @Override
    public final int getBufferedPercentage() {
        this.conditionVariable.await();
        return this.player.getBufferedPercentage();
    }

    @Override
    public final long getBufferedPosition() {
        this.conditionVariable.await();
        PlayerImpl player2 = this.player;
        player2.assertReady();
        return Constants5.usToMs(player2.playbackInfo.bufferedUs);
    }

    @Override
    public final long getTotalBufferedDuration() {
        this.conditionVariable.await();
        return this.player.getTotalBufferedDuration();
    }

    @Override
    public final int getNextWindowIndex() {
        this.conditionVariable.await();
        return this.player.getNextWindowIndex();
    }

    @Override
    public final int getPreviousWindowIndex() {
        this.conditionVariable.await();
        return this.player.getPreviousWindowIndex();
    }

    @Override
    public final int getRendererCount() {
        this.conditionVariable.await();
        PlayerImpl player2 = this.player;
        player2.assertReady();
        int length = player2.renderers.length;
        return 2;
    }

    @Override
    public final void setSurface(@Nullable Surface surface) {
        this.conditionVariable.await();
        PlayerImpl player2 = this.player;
        player2.assertReady();
        player2.setSurfaceInternal(surface);
        // Both dimensions receive the same value. For example, setSurface(null) calls
        // updateVideoSize(0, 0), and any non-null surface gives updateVideoSize(-1, -1).
        int i = surface == null ? 0 : -1;
        player2.updateVideoSize(i, i);
    }

    @Override
    public final void removeListener(MediaSourceEventListener listener) {
        this.conditionVariable.await();
        // Removal goes through the player's own method, whereas addListener writes to the registry
        // list directly.
        this.player.removeListener(listener);
    }

    public PlayerWrapper(PlayerBuilder builder) {
        // The latch is built with the default clock and stays closed until the finally block
        // below.
        OneShotLatch oneShotLatch = new OneShotLatch(SystemClockFactory.DEFAULT);
        this.conditionVariable = oneShotLatch;
        try {
            // this is handed to PlayerImpl before the player field is assigned, so the wrapper is
            // not yet complete while the player is being built.
            this.player = new PlayerImpl(builder, this);
        } finally {
            // The latch opens whether the PlayerImpl constructor returns or throws. An exception
            // still propagates out of this constructor.
            oneShotLatch.open();
        }
    }
}
