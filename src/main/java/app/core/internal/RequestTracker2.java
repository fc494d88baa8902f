/*
 * Tracks playback sessions as TrackedEntry objects keyed by random ids, each tied to a window
 * index and optionally a position. findOrCreateEntry matches events to entries or creates them;
 * updateSelection moves the active key to the matching entry and then runs processRequest, which
 * filters events by position, marks entries created and notifies the listener once when an entry
 * becomes active. finishEntry clears the active key and keeps its timestamp as the fallback for
 * nextTimestamp.
 */
package app.core.internal;

import android.util.Base64;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public final class RequestTracker2 implements Marker24 {
    public static final Random RANDOM = new Random();
    @Nullable
    public String activeKey;
    public final HashMap entries = new HashMap();
    /**
     * Stays -1 until an entry with a timestamp is finished; nextTimestamp returns one past it, so
     * 0 at first.
     */
    public long fallbackTime = -1;
    public Marker23 listener;
    public Result policy = Result.EMPTY;
    public final TimelineWindow pending = new TimelineWindow();
    public final TimelinePeriod timeline = new TimelinePeriod();

    public RequestTracker2(DependencyProvider settings) {
    }

    /**
     * Turns the position's period uid into a window index through the result, using timeline as
     * scratch, and returns the id of the matching or newly created entry.
     */
    public final synchronized String resolveKey(Result result, PlaybackPosition position) {
        return findOrCreateEntry(result.getPeriodPositionByUid(position.periodUid, this.timeline).windowIndex, position).id;
    }

    public final void processRequest(EventHandle event) {
        PlaybackPosition position;
        TrackedEntry key;
        synchronized (this) {
            Marker23 currentListener = this.listener;
            // listener must be set before any event is processed.
            Objects.requireNonNull(currentListener);
            // nothing is tracked while the timeline is empty
            if (event.result.isEmpty()) {
                return;
            }
            if ((position = event.position) != null) {
                long nextTimestamp = nextTimestamp();
                boolean accepted = false;
                // An event with a position passes only at or after nextTimestamp, and only if
                // there is no active entry, the active one has no timestamp yet, or it is in the
                // event's window; with nothing finished the bar is 0, so position 5 passes.
                if (position.positionUs >= nextTimestamp) {
                    TrackedEntry active = (TrackedEntry) this.entries.get(this.activeKey);
                    if (active == null || active.timestamp != -1 || active.windowIndex == event.windowIndex) {
                        accepted = true;
                    }
                }
                if (!accepted) {
                    return;
                }
            }
            TrackedEntry entry = findOrCreateEntry(event.windowIndex, event.position);
            if (this.activeKey == null) {
                this.activeKey = entry.id;
            }
            PlaybackPosition eventPosition = event.position;
            if (!(eventPosition == null || !eventPosition.hasWindowIndex() || (key = findOrCreateEntry(event.windowIndex, new PlaybackPosition(event.position.periodUid, eventPosition.positionUs, eventPosition.windowIndex))).created)) {
                key.created = true;
                event.result.getPeriodPositionByUid(event.position.periodUid, this.timeline);
                this.timeline.timeAt(event.position.windowIndex);
                Math.max(0, Constants5.convertTime(0) + Constants5.convertTime(0));
            }
            if (!entry.created) {
                entry.created = true;
            }
            // Only the active entry notifies, and its active flag keeps onSessionActive to one
            // call per entry.
            if (!entry.id.equals(this.activeKey) || entry.active) {
                return;
            }
            entry.active = true;
            this.listener.onSessionActive(event, entry.id);
        }
    }

    /**
     * Returns the active entry's timestamp when it is set, otherwise one past fallbackTime, e.g. 8
     * after an entry with timestamp 7 was finished.
     */
    public final long nextTimestamp() {
        TrackedEntry active = (TrackedEntry) this.entries.get(this.activeKey);
        if (active != null) {
            long timestamp = active.timestamp;
            if (timestamp != -1) {
                return timestamp;
            }
        }
        return this.fallbackTime + 1;
    }

    public final TrackedEntry findOrCreateEntry(int windowIndex, @Nullable PlaybackPosition position) {
        TrackedEntry best = null;
        long bestTimestamp = Long.MAX_VALUE;
        for (TrackedEntry candidate : (Collection<TrackedEntry>) this.entries.values()) {
            boolean matches = false;
            // An entry in the same window with no timestamp yet takes the event position as its
            // timestamp once that reaches its owner's nextTimestamp.
            if (candidate.timestamp == -1 && windowIndex == candidate.windowIndex && position != null && position.positionUs >= candidate.owner.nextTimestamp()) {
                candidate.timestamp = position.positionUs;
            }
            // With no position only the window index is compared; an entry without a position
            // matches only a position lacking a window index and equal to its timestamp; otherwise
            // position, window and period indexes must all agree.
            if (position == null) {
                if (windowIndex == candidate.windowIndex) {
                    matches = true;
                }
            } else {
                if (candidate.position == null) {
                    if (position.hasWindowIndex() || position.positionUs != candidate.timestamp) {
                        matches = false;
                    } else {
                        matches = true;
                    }
                } else if (position.positionUs == candidate.position.positionUs && position.windowIndex == candidate.position.windowIndex && position.periodIndex == candidate.position.periodIndex) {
                    matches = true;
                }
            }
            if (matches) {
                long candidateTimestamp = candidate.timestamp;
                // Among matches the smallest timestamp wins, but an entry with no timestamp (-1)
                // replaces the current best; on a tie the later candidate wins only if both have
                // positions. E.g. timestamps 10 then 4 pick 4, and a later -1 match picks that
                // entry.
                if (candidateTimestamp != -1 && candidateTimestamp >= bestTimestamp) {
                    if (candidateTimestamp == bestTimestamp) {
                        int sdkLevel = Constants5.SDK_LEVEL;
                        if (best.position != null && candidate.position != null) {
                            best = candidate;
                        }
                    }
                    continue;
                }
                bestTimestamp = candidateTimestamp;
                best = candidate;
            }
        }
        if (best != null) {
            return best;
        }
        // no match: register a new entry under a random key
        byte[] bytes = new byte[12];
        RANDOM.nextBytes(bytes);
        // Flags 10 are URL_SAFE plus NO_WRAP, so the 12 random bytes become a 16-character id with
        // no padding or line breaks.
        String id = Base64.encodeToString(bytes, 10);
        TrackedEntry created = new TrackedEntry(this, id, windowIndex, position);
        this.entries.put(id, created);
        return created;
    }

    public final void updateSelection(EventHandle event) {
        // An empty timeline ends the active session, if any; its key must still be present in
        // entries.
        if (event.result.isEmpty()) {
            String str = this.activeKey;
            if (str != null) {
                TrackedEntry active = (TrackedEntry) this.entries.get(str);
                Objects.requireNonNull(active);
                finishEntry(active);
                return;
            }
            return;
        }
        PlaybackPosition position = event.position;
        TrackedEntry previous = (TrackedEntry) this.entries.get(this.activeKey);
        // The matching entry becomes active before processRequest runs, so that call can notify
        // for it.
        TrackedEntry entry = findOrCreateEntry(event.windowIndex, position);
        this.activeKey = entry.id;
        processRequest(event);
        PlaybackPosition current = event.position;
        if (current != null && current.hasWindowIndex()) {
            // The extra entry for the bare period uid and position is skipped when the previous
            // active entry already sits at this position in the same window and period.
            if (previous != null && previous.timestamp == current.positionUs) {
                PlaybackPosition previousPosition = previous.position;
                if (previousPosition != null) {
                    PlaybackPosition latest = event.position;
                    if (previousPosition.windowIndex == latest.windowIndex && previousPosition.periodIndex == latest.periodIndex) {
                        return;
                    }
                }
            }
            PlaybackPosition target = event.position;
            findOrCreateEntry(event.windowIndex, new PlaybackPosition(target.periodUid, target.positionUs));
        }
    }

    public final void finishEntry(TrackedEntry entry) {
        // The finished entry stays in entries; only its timestamp moves into fallbackTime, so
        // later events must come after it.
        long timestamp = entry.timestamp;
        if (timestamp != -1) {
            this.fallbackTime = timestamp;
        }
        this.activeKey = null;
    }
}
