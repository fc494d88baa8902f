package app.core.internal;

import android.os.Message;

/**
 * Renderer that also acts as a Handler callback, built through the base renderer with 0 as its
 * single argument. Each overridden playback, format and message hook is declared final, so
 * subclasses cannot replace it.
 */
public final class MediaRendererStub extends BaseRenderer implements android.os.Handler.Callback{

    protected MediaRendererStub() {
        super( 0);
    }

    @Override
    public final void onStreamChanged(ClientContext[] formats, long startPositionUs, long offsetUs, PlaybackPosition mediaPeriodId) {
        throw null;
    }

    @Override
    public final int supportsFormat(ClientContext format) {
        throw null;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        throw null;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final boolean isReady() {
        throw null;
    }

    @Override
    public final boolean isEnded() {
        throw null;
    }

    @Override
    public final void onRelease() {
        throw null;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        throw null;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        throw null;
    }

}
