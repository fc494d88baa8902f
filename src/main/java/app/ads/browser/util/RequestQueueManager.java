/*
 * Keeps one RequestQueue per process in a static field. The first constructor call creates it
 * under a static lock, and later instances reuse it. A flag read after Flags3.init chooses the
 * setup: either a ContextNetwork over HttpClientStack with a disk cache in a subdirectory of the
 * app cache directory, or a BasicNetwork with a cache from CacheFileProvider. submit queues a
 * NetworkRequest, and performRequest builds a RawBytesRequest around a new ResponseFuture and
 * returns that future.
 */
package app.ads.browser.util;

import com.google.common.util.concurrent.ListenableFuture;
import app.ads.browser.sdk.client.internal.util.ContextNetwork;
import ads.banner.internal.ParcelHolder;
import app.core.internal.BasicNetwork;
import app.core.internal.BuildChecks;
import app.core.internal.CacheFileProvider;
import app.core.internal.DiskBasedCache;
import app.core.internal.Flags3;
import app.core.internal.HttpClientStack;
import app.core.internal.Logger3;
import app.core.internal.RequestQueue;
import app.core.internal.SimpleRequest;
import app.listeners.StringDecryptor;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class RequestQueueManager {

    public static final Object lock = new Object();

    /**
     * Written only under lock, in the constructor. submit and performRequest read it without the
     * lock, so an instance must already have been constructed, or they throw NullPointerException.
     */
    public static RequestQueue requestQueue;

    public RequestQueueManager(Context context) {
        // Prefers the application context and keeps the given one when getApplicationContext
        // returns null.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        synchronized (lock) {
            // Only the first constructor builds the queue, and later calls find it already set and
            // do nothing.
            if (requestQueue == null) {
                // Flags3 must be initialized before the flag is read on the next line.
                Flags3.init(context);
                RequestQueue queue;
                if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.prefValue))) {
                    ContextNetwork contextHttpStack = new ContextNetwork(context, new HttpClientStack());
                    queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), StringDecryptor.decrypt(""))), contextHttpStack);
                    queue.start2();
                } else {
                    BasicNetwork basicNetwork = new BasicNetwork(new HttpClientStack());
                    Context applicationContext = context.getApplicationContext();
                    CacheFileProvider cacheFileProvider = new CacheFileProvider(applicationContext);
                    queue = new RequestQueue(new DiskBasedCache(cacheFileProvider), basicNetwork);
                    queue.start2();
                }
                // The queue is published only after start2, so the shared field never holds a
                // queue that hasn't been started.
                requestQueue = queue;
            }
        }
    }

    /** Queues a request on the shared queue. */
    public static void submit(NetworkRequest request) {
        requestQueue.addRequest(request);
    }

    /**
     * The returned future is the same one given to the request and to its error listener, so the
     * caller sees the outcome through it. headers and bytes may be null.
     */
    public final ListenableFuture performRequest(int method, String url, @Nullable Map<String, String> headers, @Nullable byte[] bytes) {
        ResponseFuture future = new ResponseFuture();
        LogErrorListener errorListener = new LogErrorListener(url, future);
        BuildChecks log = new BuildChecks(null);
        RawBytesRequest rawBytesRequest = new RawBytesRequest(method, url, future, errorListener, bytes, headers, log);
        if (BuildChecks.isDebug()) {
            try {
                StringDecryptor.decrypt("");
                log.logRequest(url, rawBytesRequest.getHeaders(), bytes != null ? bytes : null);
            } catch (SimpleRequest simpleRequest) {
                Logger3.warn(simpleRequest.getMessage());
            }
        }
        requestQueue.addRequest(rawBytesRequest);
        return future;
    }
}
