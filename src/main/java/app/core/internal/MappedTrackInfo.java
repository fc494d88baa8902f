package app.core.internal;

/** The track groups a track selector sees, per renderer: each renderer's type and the groups mapped to it. */
public final class MappedTrackInfo {
    public final int[] rendererTypes;
    public final UniqueItems[] trackGroups;

    public MappedTrackInfo(int[] rendererTypes, UniqueItems[] trackGroups) {
        this.rendererTypes = rendererTypes;
        this.trackGroups = trackGroups;
    }
}
