/*
 * Mutable builder for a MediaItem. Callers set requestId and uri, and build combines them with
 * fixed defaults: empty tracks and source, ClippingConfig.EMPTY, MediaMetadata.EMPTY, and a
 * Placeholder2 and BroadcastHost created per builder.
 */
package app.core.internal;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class RequestBuilder4 {

    @Nullable
    public String requestId;

    @Nullable
    public Uri uri;

    public final Placeholder2 controller;
    public final ClippingConfig eventListener;
    public final ImmutableList source;
    public final List tracks;
    public final BroadcastHost headers;

    public RequestBuilder4() {
        headers = new BroadcastHost();
        ReadOnlyListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;

        ImmutableList emptyList = EmptyItemList.EMPTY;
        tracks = Collections.emptyList();
        source = emptyList;
        controller = new Placeholder2();
        eventListener = ClippingConfig.EMPTY;
    }

    public final MediaItem build() {
        PlaylistItem playlist;
        Uri uri = this.uri;
        // Without a uri no PlaylistItem is built, and the item gets a null playlist.
        if (uri != null) {
            playlist = new PlaylistItem(uri, tracks, source);
        } else {
            playlist = null;
        }
        String requestId = this.requestId;
        // A null requestId becomes the empty string, so the MediaItem never receives a null id.
        if (requestId == null) {
            requestId = "";
        }
        AdsSettings headers = new AdsSettings(this.headers, null);
        return new MediaItem(requestId, headers, playlist, new TimingConfig(controller), MediaMetadata.EMPTY, eventListener);
    }
}
