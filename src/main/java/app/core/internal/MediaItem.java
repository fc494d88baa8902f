/*
 * Immutable value describing one media entry: an id plus ads, playlist, timing, metadata and
 * clipping settings, with equals and hashCode covering all six fields.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class MediaItem {
    public final AdsSettings adsConfig;
    public final ClippingConfig clippingConfig;
    public final MediaMetadata mediaMetadata;
    @Nullable
    public final PlaylistItem playlistItem;
    public final String mediaId;
    public final TimingConfig timingConfig;

    /**
     * Arguments arrive in a different order from the field declarations; only playlistItem is
     * marked nullable.
     */
    public MediaItem(String mediaId, AdsSettings adsConfig, PlaylistItem playlistItem, TimingConfig timingConfig, MediaMetadata mediaMetadata, ClippingConfig clippingConfig) {
        this.mediaId = mediaId;
        this.playlistItem = playlistItem;
        this.timingConfig = timingConfig;
        this.adsConfig = adsConfig;
        this.mediaMetadata = mediaMetadata;
        this.clippingConfig = clippingConfig;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        String str = this.mediaId;
        String str2 = mediaItem.mediaId;
        // adsConfig is compared with its own equals, so it must be non-null; the other fields go
        // through Constants5.areEqual.
        if (!(Constants5.areEqual(str, str2) && this.adsConfig.equals(mediaItem.adsConfig) && Constants5.areEqual(this.playlistItem, mediaItem.playlistItem) && Constants5.areEqual(this.timingConfig, mediaItem.timingConfig) && Constants5.areEqual(this.mediaMetadata, mediaItem.mediaMetadata) && Constants5.areEqual(this.clippingConfig, mediaItem.clippingConfig))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Each step multiplies the running total by 31 and adds the next field's hash, in the
        // order id, playlist, timing, ads, metadata, clipping; a null playlistItem adds 0, and
        // every other field must be non-null.
        int hashCode = this.mediaId.hashCode() * 31;
        PlaylistItem playlistItem2 = this.playlistItem;
        if (playlistItem2 == null) {
            i = 0;
        } else {
            i = playlistItem2.hashCode();
        }
        return ((((((((hashCode + i) * 31) + this.timingConfig.hashCode()) * 31) + this.adsConfig.hashCode()) * 31) + this.mediaMetadata.hashCode()) * 31) + this.clippingConfig.hashCode();
    }

    static {
        new RequestBuilder4().build();
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
    }
}
