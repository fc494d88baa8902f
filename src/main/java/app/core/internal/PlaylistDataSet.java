/*
 * An array of PlaylistData groups read by position, with a shared EMPTY set and a DEFAULT_GROUP
 * that get returns for negative positions. The static block derives DEFAULT_GROUP from a blank
 * template group by copying the template's arrays.
 */
package app.core.internal;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

import java.util.Arrays;

public final class PlaylistDataSet
{
    public final PlaylistData[] groups;
    public static final PlaylistData DEFAULT_GROUP;
    public static final PlaylistDataSet EMPTY;
    
    static {
        EMPTY = new PlaylistDataSet(new PlaylistData[0]);
        // Only the arrays of this template are reused. Its two -1 fields are replaced in
        // DEFAULT_GROUP.
        final PlaylistData initial = new PlaylistData(-1, -1, new int[0], new MediaItem[0], new long[0], false);
        final int[] states = initial.states;
        final int stateCount = states.length;
        // The source arrays are empty, so the capacity is 0 and the copy and fill steps produce
        // empty arrays. For both arrays, Math.max(0, count) equals count.
        final int stateCapacity = Math.max(0, stateCount);
        final int[] copiedStates = Arrays.copyOf(states, stateCapacity);
        Arrays.fill(copiedStates, stateCount, stateCapacity, 0);
        final long[] durations = initial.durations;
        final int durationCount = durations.length;
        final int durationCapacity = Math.max(0, durationCount);
        final long[] copiedDurations = Arrays.copyOf(durations, durationCapacity);
        Arrays.fill(copiedDurations, durationCount, durationCapacity, -9223372036854775807L);
        final MediaItem[] items = Arrays.copyOf(initial.groups, 0);
        // Apart from its first argument, 0 instead of -1, this group carries the template's
        // values.
        DEFAULT_GROUP = new PlaylistData(0, -1, copiedStates, items, copiedDurations, false);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }
    
    public PlaylistDataSet(final PlaylistData[] groups) {
        this.groups = groups;
    }

    public final PlaylistData get(@IntRange(from = 0L) final int n) {
        // A negative n gives DEFAULT_GROUP instead of throwing. An n at or past groups.length
        // throws ArrayIndexOutOfBoundsException.
        return (n < 0) ? PlaylistDataSet.DEFAULT_GROUP : this.groups[n];
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (PlaylistDataSet.class == o.getClass()) {
                final PlaylistDataSet playlistDataSet = (PlaylistDataSet)o;
                // Besides the Constants5 call on two nulls, equality rests on Arrays.equals, which
                // compares the groups one by one with each PlaylistData's equals.
                return Constants5.equal(null, null) && Arrays.equals(this.groups, playlistDataSet.groups);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The cast binds before the multiply: -9223372036854775807L is 0x8000000000000001, whose
        // low 32 bits give 1, so the hash is always Arrays.hashCode(groups) + 961.
        return Arrays.hashCode(this.groups) + (int) -9223372036854775807L * 961;
    }

    @Override
    public final String toString() {
        // The literal null is concatenated as the text "null".
        return StringDecryptor.decrypt("") + null + StringDecryptor.decrypt("") + StringDecryptor.decrypt("");
    }
}
