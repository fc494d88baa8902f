package app.core.internal;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Replacement for Volley's CacheDispatcher, renamed into this package by the app's build: answers requests
 * from the cache while their entry is fresh and hands the others on to the network queue.
 */
public final class CacheDispatcher extends Thread {
    public final BlockingQueue cacheQueue;
    public final BlockingQueue networkQueue;
    public final Marker11 cache;
    public final HandlerExecutor delivery;
    public volatile boolean quit;

    public CacheDispatcher(BlockingQueue cacheQueue, BlockingQueue networkQueue, Marker11 cache, HandlerExecutor delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        cache.initialize();
        while (true) {
            try {
                Request request = (Request) cacheQueue.take();
                CacheEntry entry = cache.get(request.url);
                if (entry == null || entry.durationUs < System.currentTimeMillis()) {
                    networkQueue.put(request);
                    continue;
                }
                CallbackResult result = request.parseNetworkResponse(new NetworkResponse(200, entry.bytes, entry.metadata, false));
                delivery.postWithCancel(request, result, null);
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
