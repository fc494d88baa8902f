/*
 * Picks one winning result among prioritized requests, where a request's priority is its index in
 * the entry's list and a smaller index wins. takeNext hands out pending requests and finish ranks
 * each result. finish keeps the best result so far and expires the ones it beats or loses to in
 * the PrefetchTracker. It calls startCurrent once no pending or running request could still
 * outrank the winner. Every method synchronizes on the scheduler.
 */
package app.core.internal;

import android.text.TextUtils;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Prioritized task scheduler with per-intro-key mutual exclusion.
 * Only one request with a given introduction key runs at a time,
 * while requests with different keys may run concurrently up to
 * the configured concurrency limit.
 */
public final class TaskScheduler {

    @GuardedBy("this")
    public Performable currentCallback;
    @GuardedBy("this")
    public int currentPriority;
    public SettingsPayload currentRequest;
    @GuardedBy("this")
    public final ForwardingHandler future;
    public final PrefetchTracker limiter;
    public final int maxConcurrent;
    @GuardedBy("this")
    public final List<SettingsPayload> pendingRequests;
    public final String cacheKey;
    @GuardedBy("this")
    public final Map<SettingsPayload, Integer> priorities;
    @GuardedBy("this")
    public final Set<String> activeKeys;
    @GuardedBy("this")
    public final List<SettingsPayload> runningRequests;

    public final synchronized void startCurrent() {
        // Takes the limiter's lock inside the scheduler's lock to update its timing, rewind its
        // listener to the winning request and pause it.
        PrefetchTracker prefetchTracker = limiter;
        SettingsPayload clientInfo = currentRequest;
        synchronized (prefetchTracker) {
            prefetchTracker.lastAccess = prefetchTracker.clock.elapsedRealtimeMillis() - prefetchTracker.lastUpdated;
            if (clientInfo != null) {
                prefetchTracker.listener.rewindTo(clientInfo);
            }
            prefetchTracker.paused = true;
        }

        // With no winner recorded, the future fails with ErrorCodeException2 code 3 and the cache
        // key.
        Performable action2 = currentCallback;
        if (action2 != null) {
            future.onValue(action2);
        } else {
            ForwardingHandler responseDispatcher = future;
            String key = cacheKey;
            responseDispatcher.onError(new ErrorCodeException2(3, key));
        }
    }

    public TaskScheduler(SessionPair cacheEntry,
                  PrefetchTracker limiter,
                  ForwardingHandler responseDispatcher) {
        priorities = new HashMap<>();
        pendingRequests = new ArrayList<>();
        runningRequests = new ArrayList<>();
        activeKeys = new HashSet<>();
        // MAX_VALUE means no winner yet, so any request with a known index can outrank it.
        currentPriority = Integer.MAX_VALUE;
        maxConcurrent = cacheEntry.second.second.count;
        this.limiter = limiter;
        future = responseDispatcher;
        cacheKey = ResponseDispatcher.resolveMessage(cacheEntry);
        List<SettingsPayload> entryRequests = cacheEntry.second.first;
        // Index i becomes the request's priority, e.g. the third request gets 2; for equal
        // duplicate requests the map keeps the last index.
        for (int i = 0; i < entryRequests.size(); i++) {
            SettingsPayload req = entryRequests.get(i);
            priorities.put(req, i);
        }
        pendingRequests.addAll(entryRequests);
    }

    // Returns the next pending request whose intro key is not currently active.
    public final synchronized SettingsPayload takeNext() {
        for (int i = 0; i < pendingRequests.size(); i++) {
            SettingsPayload req = pendingRequests.get(i);
            String key = req.intro;
            if (activeKeys.contains(key)) {
                continue;
            }
            // A null or empty intro key is never recorded, so such requests never block others.
            if (!TextUtils.isEmpty(key)) {
                activeKeys.add(key);
            }
            runningRequests.add(req);
            // Removing by index keeps pendingRequests in ascending priority order, which
            // hasRunnable's early stop relies on.
            return pendingRequests.remove(i);
        }
        return null;
    }

    public final synchronized void finish(Performable callback, SettingsPayload request) {
        runningRequests.remove(request);
        activeKeys.remove(request.intro);
        // Once the future is done, a late result is performed directly and not ranked.
        if (isFinished()) {
            callback.perform();
            return;
        }
        // A request missing from the map ranks as MAX_VALUE.
        Integer priorityNum = priorities.get(request);
        int priority = priorityNum != null ? priorityNum : Integer.MAX_VALUE;
        if (priority > currentPriority) {
            // A higher-priority request already won the race.
            limiter.markExpired(request);
            return;
        }
        // The displaced winner is expired before being replaced.
        if (currentCallback != null) {
            limiter.markExpired(currentRequest);
        }
        currentPriority = priority;
        currentCallback = callback;
        currentRequest = request;
        // Delivery waits while a pending or running request could still beat the new winner.
        if (!hasAnyRunnable()) {
            startCurrent();
        }
    }

    public final synchronized boolean isFinished() {
        return future.isDone();
    }

    public final synchronized boolean canStartMore() {
        // More can start only while undecided, with fewer than maxConcurrent running, and with a
        // key-free pending request able to beat the winner.
        return !isFinished()
                && runningRequests.size() < maxConcurrent
                && hasRunnable(false);
    }

    public final synchronized boolean hasRunnable(boolean bypassKeyFilter) {
        boolean runnableFound = false;
        for (SettingsPayload req : pendingRequests) {
            Integer priorityNum = priorities.get(req);
            int reqPriority = priorityNum != null ? priorityNum : Integer.MAX_VALUE;
            // With bypassKeyFilter false, requests whose intro key is active are skipped.
            if (!bypassKeyFilter && activeKeys.contains(req.intro)) {
                continue;
            }
            // Pending requests are in ascending priority, so scanning stops at the first one worse
            // than the winner. E.g. winner 2 with pending [1, 3] gives true at 1, while equal
            // priorities are passed over.
            if (reqPriority < currentPriority) {
                runnableFound = true;
                break;
            }
            if (reqPriority > currentPriority) {
                break;
            }
        }
        return runnableFound;
    }

    public final synchronized boolean hasLowerPriorityActive() {
        boolean runningLowerPrioNum = false;
        for (SettingsPayload req : runningRequests) {
            Integer priorityNum = priorities.get(req);
            int reqPriority = priorityNum != null ? priorityNum : Integer.MAX_VALUE;
            // True when a running request has a smaller index than the winner and so could still
            // replace it.
            if (reqPriority < currentPriority) {
                runningLowerPrioNum = true;
                break;
            }
        }
        return runningLowerPrioNum;
    }

    public final synchronized boolean hasAnyRunnable() {
        return hasRunnable(true) || hasLowerPriorityActive();
    }
}
