/*
 * Runs two flushes of one request through SignalCache.flush: first the pending deque, then the
 * retry deque, each paired with its own decrypted label string. The constructor only captures the
 * four references, so the work happens on whatever thread later calls run().
 */
package ads.signals.webview;

import app.core.internal.RequestParams;

import app.listeners.StringDecryptor;

import java.util.ArrayDeque;
import java.util.Objects;

public final class QueueFlushTask implements Runnable {
    public final SignalCache dispatcher;
    public final RequestParams request;
    public final ArrayDeque pendingQueue;
    public final ArrayDeque retryQueue;

    @Override // java.lang.Runnable
    public final void run() {
        SignalCache signalCache = this.dispatcher;
        RequestParams requestParams = this.request;
        ArrayDeque arrayDeque = this.pendingQueue;
        ArrayDeque arrayDeque2 = this.retryQueue;
        // The dispatcher is null-checked before either flush, so a missing cache throws
        // NullPointerException and neither queue is touched.
        Objects.requireNonNull(signalCache);
        // Order matters here: pending items are handed over before retry items, and each call gets
        // a different label.
        signalCache.flush(requestParams, arrayDeque, StringDecryptor.decrypt("Bwc="));
        signalCache.flush(requestParams, arrayDeque2, StringDecryptor.decrypt("HA4="));
    }

    public QueueFlushTask(SignalCache signalCache, RequestParams requestParams, ArrayDeque arrayDeque, ArrayDeque arrayDeque2) {
        this.dispatcher = signalCache;
        this.request = requestParams;
        this.pendingQueue = arrayDeque;
        this.retryQueue = arrayDeque2;
    }
}
