package app.core.internal;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Replacement for Volley's NetworkDispatcher, renamed into this package by the app's build: performs the
 * queued requests, stores cacheable GET answers and delivers the parsed response or the error.
 */
public final class NetworkDispatcher extends Thread {
    public final BlockingQueue networkQueue;
    public final RequestFactory4 network;
    public final Marker11 cache;
    public final HandlerExecutor delivery;
    public volatile boolean quit;

    public NetworkDispatcher(BlockingQueue networkQueue, RequestFactory4 network, Marker11 cache, HandlerExecutor delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            Request request;
            try {
                request = (Request) networkQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            try {
                NetworkResponse response = network.create(request);
                CallbackResult result = request.parseNetworkResponse(response);
                if (request.method == 0 && result.error != null) {
                    cache.put(request.url, result.error);
                }
                delivery.postWithCancel(request, result, null);
            } catch (ApiException e) {
                delivery.post(request, e);
            } catch (RuntimeException e) {
                Logger3.errorWithThrowable(request.url, e);
                delivery.post(request, new ApiException(e));
            }
        }
    }
}
