/*
 * Per-track state: the caller's selected flags plus pending and reset flag arrays sized to the
 * track count.
 */
package app.core.internal;

public final class ChannelState {
    public final boolean[] pendingFlags;
    public final boolean[] resetFlags;
    public final boolean[] selected;
    public final UniqueItems track;

    public ChannelState(UniqueItems uniqueItems, boolean[] selectedFlags) {
        this.track = uniqueItems;
        this.selected = selectedFlags;
        // Both new arrays start all false, with one slot for each of uniqueItems.size entries.
        int i = uniqueItems.size;
        this.pendingFlags = new boolean[i];
        this.resetFlags = new boolean[i];
    }
}
