/*
 * Keeps an ordered list of media source holders, each with a first-window index, and builds a
 * concatenated timeline from them after every change. The add, remove, set, update, clear and
 * shuffle calls edit the list or the shuffle order. Each returns buildTimeline's result, which
 * resets every holder's index to the window total of the holders before it. After prepare, added
 * holders have their sources prepared with forwarders attached, removed holders are released once
 * their periods are gone, and idle holders get disabled. holderStates and deferredReleases hold
 * the per-holder prepare state and the holders queued for disabling.
 */
package app.core.internal;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

public final class MediaSourceQueue {
    public final SessionLogHolder allocator;
    public final Marker22 listener;
    /**
     * Replaced by add, remove, set, clear and shuffle calls; it starts as an empty order with a
     * fresh Random.
     */
    public ShuffledIndices shuffleOrder;
    /**
     * Maps each media period to its holder by identity, not equals; releasePeriod takes entries
     * out.
     */
    public final IdentityHashMap holdersByPeriod = new IdentityHashMap();
    /**
     * Holders keyed by their lock object, added and removed together with the holders list.
     */
    public final Map holdersById = new HashMap();
    public final List holders = new ArrayList();
    public final HandlerProvider handlerFactory;
    public final EventSink eventDispatcher;
    /**
     * Per-holder components (source, ScopeCallback, event forwarder) created by prepareHolder and
     * removed by maybeReleaseHolder.
     */
    public final HashMap holderStates = new HashMap();
    /**
     * Holders that removeUnusedHolders may disable once they have no listeners.
     */
    public final Set deferredReleases = new HashSet();
    /**
     * Set by prepare. It decides whether add and remove calls also prepare or release holders.
     */
    public boolean prepared;

    @Nullable
    public TransferCallback sourceInfo;

    public MediaSourceQueue(Marker22 marker, HandlerProvider handlerProvider, EventSink eventSink, SessionLogHolder allocator) {
        this.allocator = allocator;
        this.listener = marker;
        Random random = new Random();
        int[] indices = new int[0];
        this.shuffleOrder = new ShuffledIndices(indices, random);
        this.handlerFactory = handlerProvider;
        this.eventDispatcher = eventSink;
    }

    /**
     * Inserts the list's holders starting at position i. Each holder's index is set just past the
     * previous holder's windows; for example, after a holder with index 3 and 2 windows, the new
     * one gets 5. An empty list leaves the shuffle order as it was and only rebuilds the timeline.
     */
    public final Result addMediaSources(int i, List list, ShuffledIndices order) {
        if (!list.isEmpty()) {
            this.shuffleOrder = order;
            for (int i2 = i; i2 < list.size() + i; i2++) {
                TrackGroupState trackGroupState = (TrackGroupState) list.get(i2 - i);
                if (i2 > 0) {
                    TrackGroupState trackGroupState2 = (TrackGroupState) this.holders.get(i2 - 1);
                    trackGroupState.index = trackGroupState2.source.timeline.getWindowCount() + trackGroupState2.index;
                } else {
                    trackGroupState.index = 0;
                }
                // New holders start inactive and without listeners, so maybeReleaseHolder leaves
                // them alone until they are removed.
                trackGroupState.active = false;
                trackGroupState.listeners.clear();
                // The shift runs before the insert, so the holders now after i2 move by the new
                // holder's window count while the new holder keeps its own index.
                shiftHolderOffsets(i2, trackGroupState.source.timeline.getWindowCount());
                this.holders.add(i2, trackGroupState);
                this.holdersById.put(trackGroupState.lock, trackGroupState);
                // After prepare, a new holder is prepared at once. It is queued for a later
                // disable when no periods are mapped, otherwise it is disabled right away.
                if (this.prepared) {
                    prepareHolder(trackGroupState);
                    if (this.holdersByPeriod.isEmpty()) {
                        this.deferredReleases.add(trackGroupState);
                    } else {
                        ComponentHolder3 componentHolder = (ComponentHolder3) this.holderStates.get(trackGroupState);
                        if (componentHolder != null) {
                            componentHolder.primary.disableSource(componentHolder.secondary);
                        }
                    }
                }
            }
        }
        return buildTimeline();
    }

    /**
     * Recomputes every index as a running total of window counts; counts 3, 2 and 4 give indices
     * 0, 3 and 5. The timeline then wraps the live holder list and shuffle order. An empty list
     * returns Result.EMPTY and leaves the indices untouched.
     */
    public final Result buildTimeline() {
        if (this.holders.isEmpty()) {
            return Result.EMPTY;
        }
        int offset = 0;
        for (int i = 0; i < this.holders.size(); i++) {
            TrackGroupState trackGroupState = (TrackGroupState) this.holders.get(i);
            trackGroupState.index = offset;
            offset += trackGroupState.source.timeline.getWindowCount();
        }
        return new ConcatenatedTimeline(this.holders, this.shuffleOrder);
    }

    /**
     * Resets the shuffle order to an empty one that keeps the current Random, then removes every
     * holder and rebuilds the timeline.
     */
    public final Result clear(int i) {
        Preconditions.checkArgument(getSize() >= 0);
        this.shuffleOrder = new ShuffledIndices(new int[0], this.shuffleOrder.random);
        removeRange(0, getSize());
        return buildTimeline();
    }

    public final int getSize() {
        return this.holders.size();
    }

    public final boolean isPrepared() {
        return this.prepared;
    }

    /**
     * After removeRange the list is empty, so the new sources are added at position 0 and make up
     * the whole list.
     */
    public final Result setMediaSources(List list, ShuffledIndices order) {
        removeRange(0, this.holders.size());
        return addMediaSources(this.holders.size(), list, order);
    }

    /**
     * An order whose length differs from the holder count is replaced by a fresh one, seeded from
     * the given order's Random. For example, with 4 holders and a 3-entry order, it inserts 4
     * entries at position 0 of an empty order.
     */
    public final Result setShuffleOrder(ShuffledIndices order) {
        int size = getSize();
        if (order.indices.length != size) {
            long seed = order.random.nextLong();
            Random random = new Random(seed);
            int[] indices = new int[0];
            order = new ShuffledIndices(indices, random).insert(0, size);
        }
        this.shuffleOrder = order;
        return buildTimeline();
    }

    /**
     * Passes each list item to the source of the matching holder in [i, i2). The list must hold
     * exactly i2 - i items; with i = 1 and i2 = 3, two items go to holders 1 and 2.
     */
    public final Result updateMediaSources(int i, int i2, List list) {
        Preconditions.checkArgument(i >= 0 && i <= i2 && i2 <= getSize());
        Preconditions.checkArgument(list.size() == i2 - i);
        for (int i3 = i; i3 < i2; i3++) {
            ((TrackGroupState) this.holders.get(i3)).source.updateItem((SourceItem) list.get(i3 - i));
        }
        return buildTimeline();
    }

    /**
     * Acts only on a holder that removeRange marked active and that has no listeners left. Its
     * components must exist then, or requireNonNull throws. It releases the source, detaches the
     * forwarder from both event and DRM callbacks, and drops the holder from deferredReleases.
     */
    public final void maybeReleaseHolder(TrackGroupState trackGroupState) {
        if (trackGroupState.active && trackGroupState.listeners.isEmpty()) {
            ComponentHolder3 componentHolder = (ComponentHolder3) this.holderStates.remove(trackGroupState);
            Objects.requireNonNull(componentHolder);
            ResultCallback6 resultCallback6 = componentHolder.secondary;
            componentHolder.primary.releaseSource(resultCallback6);
            HolderEventForwarder forwarder = componentHolder.tertiary;
            componentHolder.primary.removeEventListener(forwarder);
            HolderEventForwarder forwarder2 = componentHolder.tertiary;
            componentHolder.primary.removeDrmEventListener(forwarder2);
            this.deferredReleases.remove(trackGroupState);
        }
    }

    /**
     * Checks that 0 <= i <= i2 <= size, adopts the given order, then removes holders [i, i2).
     */
    public final Result removeMediaSources(int i, int i2, ShuffledIndices order) {
        Preconditions.checkArgument(i >= 0 && i <= i2 && i2 <= getSize());
        this.shuffleOrder = order;
        removeRange(i, i2);
        return buildTimeline();
    }

    /**
     * May run only once, as checkState enforces. It prepares each current holder and queues each
     * one for a later disable.
     */
    public final void prepare(@Nullable TransferCallback transferCallback) {
        Preconditions.checkState(!this.prepared);
        // Stored before the loop because prepareHolder hands it to every source it prepares.
        this.sourceInfo = transferCallback;
        for (int i = 0; i < this.holders.size(); i++) {
            TrackGroupState trackGroupState = (TrackGroupState) this.holders.get(i);
            prepareHolder(trackGroupState);
            this.deferredReleases.add(trackGroupState);
        }
        // Set only after the loop, so add and remove calls begin preparing and releasing holders
        // once every existing holder is prepared.
        this.prepared = true;
    }

    /**
     * Creates a ScopeCallback and a forwarder bound to this holder and records them in
     * holderStates. It registers the forwarder for events and DRM events, each on a Handler for
     * the LooperUtils looper. Only then does it call prepareSource, so listeners are in place
     * before preparing starts.
     */
    public final void prepareHolder(TrackGroupState trackGroupState) {
        QueueSource mediaSource = trackGroupState.source;
        ScopeCallback scopeCallback = new ScopeCallback(this);
        HolderEventForwarder forwarder = new HolderEventForwarder(this, trackGroupState);
        ComponentHolder3 componentHolder = new ComponentHolder3(mediaSource, scopeCallback, forwarder);
        this.holderStates.put(trackGroupState, componentHolder);
        Looper looper = LooperUtils.getLooper();
        Handler handler = new Handler(looper, null);
        mediaSource.eventDispatcher.listeners.add(new ListenerEntry(handler, forwarder));
        Looper looper2 = LooperUtils.getLooper();
        Handler handler2 = new Handler(looper2, null);
        mediaSource.drmEventDispatcher.listeners.add(new Dispatcher2(handler2, forwarder));
        mediaSource.prepareSource(scopeCallback, this.sourceInfo, this.allocator);
    }

    /**
     * The period must be mapped in holdersByPeriod, or requireNonNull throws. The source releases
     * it, and the holder drops the period's id from its listeners.
     */
    public final void releasePeriod(MediaSampleStream mediaPeriod) {
        TrackGroupState trackGroupState = (TrackGroupState) this.holdersByPeriod.remove(mediaPeriod);
        Objects.requireNonNull(trackGroupState);
        trackGroupState.source.releasePeriod(mediaPeriod);
        trackGroupState.listeners.remove(((SourcePeriod) mediaPeriod).periodId);
        // Idle holders are disabled only while other periods remain mapped. Afterwards this holder
        // is released if it was already removed and has no listeners left.
        if (!this.holdersByPeriod.isEmpty()) {
            removeUnusedHolders();
        }
        maybeReleaseHolder(trackGroupState);
    }

    /**
     * Disables each deferred holder with no listeners and removes it through the iterator, which
     * avoids a ConcurrentModificationException. Holders that still have listeners stay queued.
     */
    public final void removeUnusedHolders() {
        Iterator it = this.deferredReleases.iterator();
        while (it.hasNext()) {
            TrackGroupState trackGroupState = (TrackGroupState) it.next();
            if (trackGroupState.listeners.isEmpty()) {
                ComponentHolder3 componentHolder = (ComponentHolder3) this.holderStates.get(trackGroupState);
                if (componentHolder != null) {
                    componentHolder.primary.disableSource(componentHolder.secondary);
                }
                it.remove();
            }
        }
    }

    /**
     * Removes holders from i2 - 1 down to i, last first, so the positions still to be removed do
     * not move. When i2 <= i, nothing is removed.
     */
    public final void removeRange(int i, int i2) {
        while (true) {
            i2--;
            if (i2 < i) {
                return;
            }
            TrackGroupState trackGroupState = (TrackGroupState) this.holders.remove(i2);
            this.holdersById.remove(trackGroupState.lock);
            // Later holders move back by the removed holder's window count; removing a 3-window
            // holder turns index 7 after it into 4.
            shiftHolderOffsets(i2, -trackGroupState.source.timeline.getWindowCount());
            // Marking the holder active lets maybeReleaseHolder release it now, or later when its
            // last period is released.
            trackGroupState.active = true;
            if (this.prepared) {
                maybeReleaseHolder(trackGroupState);
            }
        }
    }

    /**
     * Adds i2 to the index of each holder from position i to the end; a negative i2 moves them
     * back.
     */
    public final void shiftHolderOffsets(int i, int i2) {
        while (i < this.holders.size()) {
            ((TrackGroupState) this.holders.get(i)).index += i2;
            i++;
        }
    }
}
