package app.core.internal;

import androidx.annotation.Nullable;

/** A group of tracks of one media period, named by its id (the unit a track selection picks from), with the tracks' formats. */
public final class TrackGroup {
    public final String id;
    /** The formats of the group's tracks, by track index (ComponentSlot reads its track's one). */
    public final ClientContext[] entries;

    public TrackGroup(String id) {
        this(id, new ClientContext[0]);
    }

    public TrackGroup(String id, ClientContext... entries) {
        this.id = id;
        this.entries = entries;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroup.class != obj.getClass()) {
            return false;
        }
        return id.equals(((TrackGroup) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
