/*
 * Holds a URI, an item list and an ImmutableList of tracks, with equality and hashing over those
 * three. durationUs is the same for every instance, so it never tells two items apart.
 */
package app.core.internal;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistItem {

    public final long durationUs;
    public final List items;
    public final Uri uri;
    public final ImmutableList tracks;

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
        Integer.toString(7, 36);
    }

    public PlaylistItem(Uri uri, List items, ImmutableList tracks) {
        this.uri = uri;
        ArrayList emptyList = Codec.EMPTY;
        this.items = items;
        this.tracks = tracks;
        Object[] elements = new Object[4];
        if(tracks.size() > 0) {
            Track track = (Track)tracks.get(0);
            throw null;
        }

        ImmutableList.wrapArray(elements, 0);
        // This is Long.MIN_VALUE + 1 for every instance, so equals and hashCode need not read the
        // field.
        this.durationUs = -9223372036854775807L;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PlaylistItem)) {
            return false;
        }

        // Compares uri, then items, then tracks; a null uri in this instance throws
        // NullPointerException.
        PlaylistItem that = (PlaylistItem)other;
        if(this.uri.equals(that.uri) && (Constants5.equal(null, null)) && (Constants5.equal(null, null)) && (Constants5.equal(null, null)) && (this.items.equals(that.items)) && (Constants5.equal(null, null)) && (this.tracks.equals(that.tracks)) && (Constants5.equal(null, null))) {
            Long unset = Long.valueOf(-9223372036854775807L);
            if(Constants5.equal(unset, unset)) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // 923521 is 31^4 and 961 is 31^2. Only the low 32 bits survive the final cast, and those
        // of the added constant equal 1, so it adds 1 to the hash.
        int uriHash = this.uri.hashCode() * 923521;
        int itemsHash = (this.items.hashCode() + uriHash) * 961;
        return (int)((this.tracks.hashCode() + itemsHash) * 31 * 31L + -9223372036854775807L);
    }
}
