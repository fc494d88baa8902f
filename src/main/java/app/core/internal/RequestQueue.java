/*
 * Request queue served by one cache dispatcher thread and four network dispatcher threads, which
 * share the cache and network priority queues. addRequest registers a request, numbers it and puts
 * it on the cache queue. start2 stops any running dispatchers and starts new ones. Responses go
 * through a handler on the main looper, and requests added before start2 wait in the queue.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    public CacheDispatcher cacheDispatcher;
    public final Marker11 cache;
    public final List finishedListeners;
    public final RequestFactory4 responseDelivery;
    public final HandlerExecutor mainThreadDelivery;
    public final AtomicInteger sequenceGenerator;
    public final Set currentRequests;
    public final PriorityBlockingQueue cacheQueue;
    public final PriorityBlockingQueue networkQueue;
    public final List waitingRequests;
    public final NetworkDispatcher[] networkDispatchers;

    public final Request addRequest(Request request) {
        // The back-reference and the tracking entry are set before queueing, so both are in place
        // when a dispatcher takes the request.
        request.queue = this;
        Set set = currentRequests;
        synchronized (set) {
            set.add(request);
        }
        // incrementAndGet gives numbers from 1 upward with no repeats across threads; the third
        // request added gets 3.
        request.sequence = sequenceGenerator.incrementAndGet();
        request.setTag(StringDecryptor.decrypt(""));
        notifyFinished(request, 0);
        // Queued last, after every field above is set.
        cacheQueue.add(request);
        return request;
    }

    public final void start2() {
        // Old dispatchers have quit set and are interrupted before the new ones start; the
        // interrupt wakes a thread blocked waiting on a PriorityBlockingQueue.
        CacheDispatcher oldCacheDispatcher = cacheDispatcher;
        if (oldCacheDispatcher != null) {
            oldCacheDispatcher.quit = true;
            oldCacheDispatcher.interrupt();
        }

        // The bound of 4 matches the array length set in the constructor.
        for (int i = 0; i < 4; ++i) {
            NetworkDispatcher oldDispatcher = networkDispatchers[i];
            if (oldDispatcher != null) {
                oldDispatcher.quit = true;
                oldDispatcher.interrupt();
            }
        }

        cacheDispatcher = new CacheDispatcher(
                cacheQueue, networkQueue, cache, mainThreadDelivery
        );
        cacheDispatcher.start();

        for (int i = 0; i < 4; ++i) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(
                    this.networkQueue, this.responseDelivery, this.cache, this.mainThreadDelivery
            );
            this.networkDispatchers[i] = dispatcher;
            dispatcher.start();
        }
    }

    public RequestQueue(Marker11 cache, RequestFactory4 responseDelivery) {
        // Built on the main looper, so delivery through this executor runs on the main thread.
        HandlerExecutor mainThreadDelivery = new HandlerExecutor(new Handler(Looper.getMainLooper()));
        sequenceGenerator = new AtomicInteger();
        currentRequests = new HashSet();
        cacheQueue = new PriorityBlockingQueue();
        networkQueue = new PriorityBlockingQueue();
        waitingRequests = new ArrayList();
        finishedListeners = new ArrayList();
        this.cache = cache;
        this.responseDelivery = responseDelivery;
        networkDispatchers = new NetworkDispatcher[4];
        this.mainThreadDelivery = mainThreadDelivery;
    }

    public final void notifyFinished(Request request, int event) {
        // Each listener runs while the list lock is held, and it is given neither the request nor
        // the event code.
        synchronized (finishedListeners) {
            for (Task listener : (List<Task>) finishedListeners) {
                listener.run();
            }
        }
    }
}
