/*
 * Pairs a track group with the chosen track indices.
 */
package app.core.internal;

import resources.strings.Stable6;

public final class TrackSelectionSpec {
    public final TrackGroup trackGroup;
    public final int[] tracks;

    public TrackSelectionSpec(TrackGroup group, int[] tracks, int i) {
        // An empty index array is logged with an IllegalArgumentException, but the fields are
        // still assigned. The third constructor argument is not stored.
        if (tracks.length == 0) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
            LogUtil.errorWithThrowable(Stable6.decrypt(""), Stable6.decrypt(""), illegalArgumentException);
        }
        this.trackGroup = group;
        this.tracks = tracks;
    }
}
