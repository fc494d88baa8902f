package app.core.internal;

import androidx.annotation.Nullable;

/** A group of tracks of one media period, named by its id (the unit a track selection picks from). */
public final class TrackGroup {
    public final String id;

    public TrackGroup(String id) {
        this.id = id;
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
