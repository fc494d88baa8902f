/*
 * Chooses tracks for playback. Selection parameters, playback attributes and an optional
 * spatializer wrapper are shared state guarded by one lock. setParameters feeds into
 * maybeInvalidate, which posts to the invalidation listener's handler when its conditions hold,
 * and release detaches the spatializer and drops the listener. Static helpers score language
 * matches, format support and flag overlap, and pick the best group of ComponentSlots across
 * renderers.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TrackSelector extends BaseTrackSelector implements SelectionController {
    public static final ChainableComparator AUDIO_ORDER;
    public static final ChainableComparator TEXT_ORDER;
    /**
     * Guards parameters, currentParams and spatializer; release, maybeInvalidate and setParameters
     * touch them only while holding it.
     */
    public final Object lock = new Object();
    @Nullable
    public final Context appContext;
    public final DefaultConfigHolder bandwidthMeter;
    @GuardedBy("lock")
    public SelectionParameters parameters;
    @GuardedBy("lock")
    public PlaybackAttributes currentParams;
    public final boolean spatializationSupported;
    @GuardedBy("lock")
    @Nullable
    public SpatializerWrapper spatializer;

    static {
        NoneLastComparator noneLastComparator = NoneLastComparator.INSTANCE;
        // A comparator that is already a ChainableComparator is used as is; any other is adapted
        // through ComparatorOrdering.
        AUDIO_ORDER = (Object) noneLastComparator instanceof ChainableComparator ? (ChainableComparator) (Object) noneLastComparator : new ComparatorOrdering(noneLastComparator);
        IntegerComparator integerComparator = IntegerComparator.INSTANCE;
        TEXT_ORDER = (Object) integerComparator instanceof ChainableComparator ? (ChainableComparator) (Object) integerComparator : new ComparatorOrdering(integerComparator);
    }

    public TrackSelector(Context context) {
        DefaultConfigHolder defaultConfigHolder = new DefaultConfigHolder();
        SelectionParameters build = new SelectionParameters(new TrackPreferences(context));
        this.appContext = context.getApplicationContext();
        this.bandwidthMeter = defaultConfigHolder;
        this.parameters = build;
        this.currentParams = PlaybackAttributes.INSTANCE;
        boolean isSpatializationSupported = PlatformUtil.isSpatializationSupported(context);
        this.spatializationSupported = isSpatializationSupported;
        // The wrapper is made only on SDK 32 or newer and only when spatialization is not already
        // reported as supported. A missing AudioManager leaves spatializer null.
        if (!isSpatializationSupported && PlatformUtil.SDK_INT >= 32) {
            AudioManager audioManager = (AudioManager) context.getSystemService(StringDecryptor.decrypt(""));
            this.spatializer = audioManager == null ? null : new SpatializerWrapper(audioManager.getSpatializer());
        }
        boolean z = this.parameters.tunnelingEnabled;
    }

    @Nullable
    public static Pair selectTrackGroup(int i, MappedTrackInfo mappedTrackInfo, int[][][] iArr, ChunkSelector chunkSelector, Comparator comparator) {
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < 2; i2++) {
            if (i == mappedTrackInfo.rendererTypes[i2]) {
                UniqueItems uniqueItems = mappedTrackInfo.trackGroups[i2];
                for (int i3 = 0; i3 < uniqueItems.size; i3++) {
                    TrackGroup trackGroup = uniqueItems.get(i3);
                    List selectChunks = chunkSelector.selectChunks(i2, trackGroup, iArr[i2][i3]);
                    Objects.requireNonNull(trackGroup);
                    boolean[] zArr = new boolean[1];
                    // With an upper bound of 0, only the first slot of each group is examined, so
                    // selectChunks must return a non-empty list.
                    for (int i4 = 0; i4 <= 0; i4++) {
                        ComponentSlot componentSlot = (ComponentSlot) selectChunks.get(i4);
                        int size = componentSlot.getSize();
                        if (!zArr[i4] && size != 0) {
                            AbstractCollection collection;
                            // A size of 1 gives a one-element immutable list; any larger size
                            // starts a mutable ArrayList holding this slot.
                            if (size == 1) {
                                collection = ImmutableList.ofOne(componentSlot);
                            } else {
                                ArrayList slotList = new ArrayList();
                                collection = slotList;
                                slotList.add(componentSlot);
                                for (int i5 = i4 + 1; i5 <= 0; i5++) {
                                    ComponentSlot componentSlot2 = (ComponentSlot) selectChunks.get(i5);
                                    if (componentSlot2.getSize() == 2 && componentSlot.isCompatible(componentSlot2)) {
                                        slotList.add(componentSlot2);
                                        zArr[i5] = true;
                                    }
                                }
                            }
                            arrayList.add(collection);
                        }
                    }
                }
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        List list = (List) Collections.max(arrayList, comparator);
        int[] iArr2 = new int[list.size()];
        for (int i6 = 0; i6 < list.size(); i6++) {
            iArr2[i6] = ((ComponentSlot) list.get(i6)).slot;
        }
        // The first slot of the winning list supplies the spec's owner and the Integer returned as
        // the pair's second element.
        ComponentSlot componentSlot3 = (ComponentSlot) list.get(0);
        return Pair.create(new TrackSelectionSpec(componentSlot3.owner, iArr2, 0), Integer.valueOf(componentSlot3.index));
    }

    @Override
    public final void release() {
        synchronized (this.lock) {
            if (PlatformUtil.SDK_INT >= 32) {
                SpatializerWrapper spatializerWrapper = this.spatializer;
                if (!(spatializerWrapper == null || spatializerWrapper.stateListener == null || spatializerWrapper.handler == null)) {
                    spatializerWrapper.spatializer.removeOnSpatializerStateChangedListener(spatializerWrapper.stateListener);
                    spatializerWrapper.handler.removeCallbacksAndMessages(null);
                    spatializerWrapper.handler = null;
                    spatializerWrapper.stateListener = null;
                }
            }
        }
        this.listener = null;
        this.bandwidthSource = null;
    }

    /**
     * Evaluates the condition under the lock but posts outside it. The post happens only if
     * tunneling is enabled, spatialization is not already reported as supported, SDK is 32 or
     * newer, a spatializer exists and reports immersive support, and a listener is still set.
     */
    public final void maybeInvalidate() {
        boolean z;
        synchronized (this.lock) {
            z = this.parameters.tunnelingEnabled && !this.spatializationSupported && PlatformUtil.SDK_INT >= 32 && this.spatializer != null && this.spatializer.immersiveSupported;
        }
        if (z) {
            InvalidationListener invalidationListener = this.listener;
            if (invalidationListener != null) {
                ((InvalidationTarget) invalidationListener).handler.sendEmptyMessage(10);
            }
        }
    }

    @Nullable
    public static String normalizeOrNull(@Nullable String str) {
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, StringDecryptor.decrypt(""))) {
            return null;
        }
        return str;
    }

    /**
     * Counts the set bits two masks share, except that equal non-zero masks score
     * Integer.MAX_VALUE, so an exact match outranks any partial one. For example, 0b0110 with
     * 0b0011 gives 1, 0b0110 with 0b0110 gives MAX_VALUE, and 0 with 0 gives 0.
     */
    public static int getFlagOverlap(int i, int i2) {
        if (i == 0 || i != i2) {
            return Integer.bitCount(i & i2);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Scores 4 for an exact non-empty match, 3 when one normalized value is a prefix of the other,
     * and 2 when the parts before the first separator are equal. It gives 1 only when z is true
     * and the client language normalizes to null, and 0 otherwise.
     */
    public static int getLanguageMatchScore(ClientContext clientContext, @Nullable String str, boolean z) {
        if (!TextUtils.isEmpty(str) && str.equals(clientContext.language)) {
            return 4;
        }
        String normalizeOrNull = normalizeOrNull(str);
        String normalizeOrNull2 = normalizeOrNull(clientContext.language);
        if (normalizeOrNull2 == null || normalizeOrNull == null) {
            return (!z || normalizeOrNull2 != null) ? 0 : 1;
        }
        if (normalizeOrNull2.startsWith(normalizeOrNull) || normalizeOrNull.startsWith(normalizeOrNull2)) {
            return 3;
        }
        return normalizeOrNull2.split(StringDecryptor.decrypt(""), 2)[0].equals(normalizeOrNull.split(StringDecryptor.decrypt(""), 2)[0]) ? 2 : 0;
    }

    /**
     * Looks only at the low three bits of i: 4 always passes, and 3 passes only when z is true.
     * For example, 0x13 has low bits 3, so it passes only with z true.
     */
    public static boolean isSupportedFormat(int i, boolean z) {
        int i2 = i & 7;
        if (i2 == 4 || (z && i2 == 3)) {
            return true;
        }
        return false;
    }

    /** TrackFormatInfo's name for isSupportedFormat. */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        return isSupportedFormat(formatSupport, allowExceedsCapabilities);
    }

    /**
     * Returns normally only when no group in uniqueItems has an entry in selectionOverrides; any
     * entry ends the call with an exception. map is never read.
     */
    public static void checkOverridesAbsent(UniqueItems uniqueItems, SelectionOverrides selectionOverrides, Map map) {
        for (int i = 0; i < uniqueItems.size; i++) {
            TrackGroup trackGroup = uniqueItems.get(i);
            TrackOverride trackOverride = (TrackOverride) selectionOverrides.entries.get(trackGroup);
            if (trackOverride != null) {
                throw null;
            }
        }
    }

    @Override
    @Nullable
    public final SelectionController getTrackSelector() {
        return this;
    }

    @Override
    public final void setParameters(PlaybackAttributes playbackAttributes) {
        boolean equals;
        synchronized (this.lock) {
            equals = this.currentParams.equals(playbackAttributes);
            this.currentParams = playbackAttributes;
        }
        if (!equals) {
            maybeInvalidate();
        }
    }

    @Override
    public final boolean supportsSpatialization() {
        return true;
    }
}
