package app.core.internal;

import androidx.annotation.Nullable;

/** A session RequestTracker2 keeps: its id, window, sequence value (-1 until known), position, and whether it was created / made active. */
public final class TrackedEntry {
    public final RequestTracker2 owner;
    public final String id;
    public final int windowIndex;
    public long timestamp;
    @Nullable
    public final PlaybackPosition position;
    public boolean created;
    public boolean active;

    public TrackedEntry(RequestTracker2 owner, String id, int windowIndex, @Nullable PlaybackPosition position) {
        this.owner = owner;
        this.id = id;
        this.windowIndex = windowIndex;
        this.timestamp = position == null ? -1 : position.positionUs;
        this.position = position;
    }
}
