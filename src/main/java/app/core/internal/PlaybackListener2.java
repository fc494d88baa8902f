/*
 * Turns many listener callbacks into timing records on one shared SessionSnapshot. onHeader sets
 * the session's end time, and while that time is not -1, onReady, onLoaded, dispatch and release
 * add or close event entries and stamp times. onRequest, onReset and onClear act on the throttler
 * inside the snapshot's TimingTracker2 without that check. Locks nest in the order snapshot, then
 * tracker, then throttler, and keeping that order avoids deadlock between callbacks.
 */
package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.Listener;
import app.util.TimeSource;

public final class PlaybackListener2 implements Listener3, Listener, ResultListener3, Releasable, ResultListener5, PlaybackEventListener {
    /**
     * Read only by onHeader; every other callback takes its time from the snapshot's client.
     */
    public final TimeSource clock;
    public final SessionSnapshot stats;

    public PlaybackListener2(TimeSource clock, SessionSnapshot stats) {
        this.clock = clock;
        this.stats = stats;
    }

    @Override
    public final void onHeader(SessionPair registration) {
        TimeSource timeSource = this.clock;
        SessionSnapshot sessionSnapshot = this.stats;
        long currentTimeMs = timeSource.elapsedRealtimeMillis();
        synchronized (sessionSnapshot.lock) {
            sessionSnapshot.endTime = currentTimeMs;
            // A clock reading of -1 leaves the end time at -1, which the other callbacks treat as
            // not started, and skips registering the snapshot with its channel.
            if (currentTimeMs != -1) {
                sessionSnapshot.channel.addListener(sessionSnapshot);
            }
        }
    }

    public final void onRequest(AdRequestParcel request) {
        SessionSnapshot sessionSnapshot = this.stats;
        synchronized (sessionSnapshot.lock) {
            // The same reading becomes the snapshot's start time and is recorded with the request
            // on the tracker's throttler.
            long requestTimeMs = sessionSnapshot.startTime = sessionSnapshot.client.elapsedRealtimeMillis();
            TimingTracker2 tracker = sessionSnapshot.channel;
            synchronized (tracker.lock) {
                tracker.snapshot.record(request, requestTimeMs);
            }
        }
    }

    /**
     * onReset and onClear both release the tracker's throttler under both locks, without checking
     * endTime.
     */
    @Override
    public final void onReset(ProtoList i) {
        SessionSnapshot sessionSnapshot = this.stats;
        synchronized (sessionSnapshot.lock) {
            TimingTracker2 tracker = sessionSnapshot.channel;
            synchronized (tracker.lock) {
                tracker.snapshot.release();
            }
        }
    }

    @Override
    public final void onClear(ProtoList i) {
        SessionSnapshot sessionSnapshot = this.stats;
        synchronized (sessionSnapshot.lock) {
            TimingTracker2 tracker = sessionSnapshot.channel;
            synchronized (tracker.lock) {
                tracker.snapshot.release();
            }
        }
    }

    /**
     * The callbacks from onDrained through onOpened do nothing and leave the snapshot unchanged.
     */
    @Override
    public final void onDrained(ProtoList i) {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onTimeout() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onOpened() {
    }

    @Override
    public final void onLoaded() {
        SessionSnapshot sessionSnapshot = this.stats;
        synchronized (sessionSnapshot.lock) {
            // Only the newest entry is closed, and only once, so repeated onLoaded calls never
            // move its end time. Example: if two onReady calls add entries and the first is never
            // closed, only the second gets an end time.
            if (sessionSnapshot.endTime != -1 && !sessionSnapshot.events.isEmpty()) {
                EventEntry last = (EventEntry) sessionSnapshot.events.getLast();
                if (last.endTime == -1) {
                    last.endTime = last.session.client.elapsedRealtimeMillis();
                    sessionSnapshot.channel.addListener(sessionSnapshot);
                }
            }
        }
    }

    @Override
    public final void dispatch() {
        SessionSnapshot sessionSnapshot = this.stats;
        synchronized (sessionSnapshot.lock) {
            // Once the session has started, every dispatch overwrites lastSentTime.
            if (sessionSnapshot.endTime != -1) {
                sessionSnapshot.lastSentTime = sessionSnapshot.client.elapsedRealtimeMillis();
            }
        }
    }

    @Override
    public final void release() {
        SessionSnapshot sessionSnapshot = this.stats;
        synchronized (sessionSnapshot.lock) {
            // lastAckTime is set at most once per snapshot, on the first release after start, but
            // retryCount still rises on every release, even before start.
            if (sessionSnapshot.endTime != -1 && sessionSnapshot.lastAckTime == -1) {
                sessionSnapshot.lastAckTime = sessionSnapshot.client.elapsedRealtimeMillis();
                sessionSnapshot.channel.addListener(sessionSnapshot);
            }
            TimingTracker2 tracker = sessionSnapshot.channel;
            synchronized (tracker.lock) {
                Throttler throttler = tracker.snapshot;
                synchronized (throttler.lock) {
                    throttler.retryCount++;
                }
            }
        }
    }

    /** Stand-in member: the ad SDK's record of the ad unit a stats signal is built for, which the first commit lacks; records nothing. */
    public final void recordEvent(String adUnit) {
    }

    @Override
    public final void onFrame(Request2 request) {
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onResult(EventParams target, String host, String path) {
    }

    @Override
    public final void onPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onReady() {
        SessionSnapshot sessionSnapshot = this.stats;
        synchronized (sessionSnapshot.lock) {
            // Until onHeader has set an end time, onReady records nothing and leaves the counters
            // unchanged.
            if (sessionSnapshot.endTime != -1) {
                EventEntry event = new EventEntry(sessionSnapshot);
                event.startTime = sessionSnapshot.client.elapsedRealtimeMillis();
                sessionSnapshot.events.add(event);
                // Each new entry adds one to bytesSent and one to the throttler's pendingCount.
                sessionSnapshot.bytesSent += 1;
                TimingTracker2 tracker = sessionSnapshot.channel;
                synchronized (tracker.lock) {
                    Throttler throttler = tracker.snapshot;
                    synchronized (throttler.lock) {
                        throttler.pendingCount++;
                    }
                }
                // Registration follows the counter changes while the snapshot lock is still held.
                sessionSnapshot.channel.addListener(sessionSnapshot);
            }
        }
    }
}
