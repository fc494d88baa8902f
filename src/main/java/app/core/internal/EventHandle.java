package app.core.internal;

import androidx.annotation.Nullable;

/** When a player event happened: the timeline then, the window and the media period it concerns. */
public final class EventHandle {
    public final Result result;
    public final int windowIndex;
    @Nullable
    public final PlaybackPosition position;

    public EventHandle(Result result, int windowIndex, @Nullable PlaybackPosition position) {
        this.result = result;
        this.windowIndex = windowIndex;
        this.position = position;
    }
}
