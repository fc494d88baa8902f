package app.core.internal;

/** A selection of some tracks of one {@link TrackGroup}, by their indices in the group. */
public abstract class BaseTrackSelection implements KeyServiceInterface {
    public final TrackGroup group;
    public final int[] tracks;
    public final int length;
    public final int type;

    public BaseTrackSelection(TrackGroup group, int[] tracks, int type) {
        this.group = group;
        this.tracks = tracks;
        this.length = tracks.length;
        this.type = type;
    }
}
