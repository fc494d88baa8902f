/*
 * Mutable description of a timeline window: manifest, media item, live configuration, timing
 * values, seek and dynamic flags, and a period index range. A new window starts with a shared
 * default tag and a placeholder media item built once in the static initializer. set overwrites
 * every field, so one instance can be reused. equals and hashCode compare by content.
 */
package app.core.internal;

import android.net.Uri;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

import java.util.Collections;
import java.util.List;

public final class TimelineWindow {

    /**
     * Shared default manifest; a plain Object equals only itself.
     */
    public static final Object DEFAULT_TAG;
    /**
     * Used whenever no media item is given, so construction and set never leave mediaItem null.
     */
    public static final MediaItem PLACEHOLDER_MEDIA_ITEM;
    public long defaultPositionUs;
    /**
     * set keeps this in step with liveConfiguration; assigning only one of the two directly makes
     * isLive fail its checkState.
     */
    @Deprecated
    public boolean hasLiveConfiguration;
    public long startTimeUs;
    public Object manifest;
    public long ptsOffsetUs;
    public boolean isSeekable;
    public long windowDurationUs;
    public final boolean isLive() {
        Preconditions.checkState(this.hasLiveConfiguration == (this.liveConfiguration != null));
        return this.liveConfiguration != null;
    }
    @Nullable public TimingConfig liveConfiguration;
    public boolean isPlaceholder;
    public int firstPeriodIndex;
    public MediaItem mediaItem;
    public boolean isDynamic;
    public int lastPeriodIndex;

    static {
        DEFAULT_TAG = new Object();
        BroadcastHost placeholderFactory = new BroadcastHost();
        ReadOnlyListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        ImmutableList emptyTracks = EmptyItemList.EMPTY;
        List emptyItems = Collections.emptyList();
        ImmutableList tracks = EmptyItemList.EMPTY;
        Placeholder2 factoryPair = new Placeholder2();
        ClippingConfig drmProvider = ClippingConfig.EMPTY;
        String mediaId = StringDecryptor.decrypt("");
        Uri uri = Uri.EMPTY;
        // Uri.EMPTY is non-null, so this always builds a PlaylistItem, with empty item and track
        // lists.
        PlaylistItem playlistItem = uri == null ? null : new PlaylistItem(uri, emptyItems, tracks);
        PLACEHOLDER_MEDIA_ITEM = new MediaItem(mediaId, new AdsSettings(placeholderFactory, null), playlistItem, new TimingConfig(factoryPair), MediaMetadata.EMPTY, drmProvider);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
        Integer.toString(7, 36);
        Integer.toString(8, 36);
        Integer.toString(9, 36);
        Integer.toString(10, 36);
        Integer.toString(11, 36);
        Integer.toString(12, 36);
        Integer.toString(13, 36);
    }

    public TimelineWindow() {
        super();
        // Two fresh windows are equal until set is called: they share both defaults, and all their
        // primitives start at zero or false.
        this.manifest = TimelineWindow.DEFAULT_TAG;
        this.mediaItem = TimelineWindow.PLACEHOLDER_MEDIA_ITEM;
    }

    /**
     * Every field is written here, so nothing from an earlier use survives. The three timing
     * positions become -9223372036854775807, the period indexes become 0, and the window is
     * returned for chaining.
     */
    public final TimelineWindow set(Object manifest, @Nullable MediaItem mediaItem, boolean isSeekable, boolean isDynamic, @Nullable TimingConfig liveConfiguration, long windowDurationUs) {
        this.manifest = manifest;
        // Replacing null here keeps hashCode from throwing on mediaItem.hashCode().
        if(mediaItem == null) {
            mediaItem = TimelineWindow.PLACEHOLDER_MEDIA_ITEM;
        }

        this.mediaItem = mediaItem;
        this.startTimeUs = -9223372036854775807L;
        this.defaultPositionUs = -9223372036854775807L;
        this.ptsOffsetUs = -9223372036854775807L;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.hasLiveConfiguration = liveConfiguration != null;
        this.liveConfiguration = liveConfiguration;
        this.windowDurationUs = windowDurationUs;
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.isPlaceholder = false;
        return this;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(other != null) {
            if(TimelineWindow.class.equals(other.getClass())) {
                TimelineWindow that = (TimelineWindow)other;
                // Windows match only when every field written by set matches too.
                if(Constants5.equal(this.manifest, that.manifest) && (Constants5.equal(this.mediaItem, that.mediaItem)) && (Constants5.equal(null, null)) && (Constants5.equal(this.liveConfiguration, that.liveConfiguration)) && (this.startTimeUs == that.startTimeUs) && (this.defaultPositionUs == that.defaultPositionUs) && (this.ptsOffsetUs == that.ptsOffsetUs) && (this.isSeekable == that.isSeekable) && (this.isDynamic == that.isDynamic) && (this.isPlaceholder == that.isPlaceholder) && (this.windowDurationUs == that.windowDurationUs) && (this.firstPeriodIndex == that.firstPeriodIndex) && (this.lastPeriodIndex == that.lastPeriodIndex)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // 217 is 7 * 31, so the hash starts from a seed of 7 and adds each field as 31 * result +
        // field.
        int result = (this.manifest.hashCode() + 217) * 31 + this.mediaItem.hashCode();
        TimingConfig config = this.liveConfiguration;
        int withConfig = (result * 961 + (config == null ? 0 : config.hashCode())) * 31;
        long startTime = this.startTimeUs;
        long defaultPosition = this.defaultPositionUs;
        long ptsOffset = this.ptsOffsetUs;
        // Each long is folded as x ^ (x >>> 32) before the int cast, so both of its halves affect
        // the hash; each boolean adds 1 or 0.
        int withFlags = (((((withConfig + (int)(startTime ^ startTime >>> 32)) * 31 + (int)(defaultPosition ^ defaultPosition >>> 32)) * 31 + (int)(ptsOffset ^ ptsOffset >>> 32)) * 31
                + (this.isSeekable ? 1 : 0)) * 31 + (this.isDynamic ? 1 : 0)) * 31 + (this.isPlaceholder ? 1 : 0);
        long duration = this.windowDurationUs;
        return (((withFlags * 961 + (int)(duration ^ duration >>> 32)) * 31 + this.firstPeriodIndex) * 31 + this.lastPeriodIndex) * 31;
    }
}
