/*
 * Pairs a TrackInfo with an int index and orders entries by that index alone, so sorting restores
 * index order. Comparing with any other type throws ClassCastException.
 */
package app.core.internal;

public final class IndexedEntry implements Comparable {
    public final int index;
    public final TrackInfo payload;

    public IndexedEntry(int i, TrackInfo trackInfo) {
        this.index = i;
        this.payload = trackInfo;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return Integer.compare(this.index, ((IndexedEntry) obj).index);
    }
}
