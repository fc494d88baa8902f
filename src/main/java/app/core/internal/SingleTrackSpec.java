/*
 * Selects exactly one track, index i, from a group, passing 0 as the base class's third argument.
 */
package app.core.internal;

public final class SingleTrackSpec extends BaseTrackSelection {
    public SingleTrackSpec(TrackGroup trackGroup, int i) {
        super(trackGroup, new int[]{i}, 0);
    }
}
