/*
 * Sets up one process-wide RequestQueue and sends raw-byte requests through it. The first
 * constructor call builds the queue under a lock, choosing one of two network and disk-cache
 * setups from a flag, and starts it. performRequest wraps the method, URL, headers and body in a
 * RawBytesRequest whose result is delivered to a ResponseFuture. It logs the request in debug
 * builds, queues it and returns the future at once.
 */
package app.core.support;

import ads.banner.internal.ParcelHolder;
import app.ads.browser.sdk.client.internal.util.ContextNetwork;
import app.ads.browser.util.LogErrorListener;
import app.ads.browser.util.RawBytesRequest;
import app.ads.browser.util.ResponseFuture;
import app.core.internal.BasicNetwork;
import app.core.internal.BuildChecks;
import app.core.internal.CacheFileProvider;
import app.core.internal.DiskBasedCache;
import app.core.internal.Flags3;
import app.core.internal.HttpClientStack;
import app.core.internal.Logger3;
import app.core.internal.RequestQueue;
import app.core.internal.SimpleRequest;

import com.google.common.util.concurrent.ListenableFuture;

import app.listeners.StringDecoder;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RequestManager {
    /**
     * Shared by every instance and null until the first constructor finishes; it is guarded by
     * lock.
     */
    public static RequestQueue requestQueue;
    public static final Object lock = new Object();

    public RequestManager(Context context) {
        // The application context is used when there is one, so the long-lived static queue keeps
        // that context instead of the one passed in.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        synchronized (lock) {
            // The shared queue is created once and reused by every instance
            if (requestQueue == null) {
                // Flags3 is initialised before its value is read on the next line.
                Flags3.init(context);
                // When the flag is set, the queue uses ContextNetwork with a cache subdirectory
                // under the cache directory. Otherwise it uses BasicNetwork with a cache located
                // through CacheFileProvider.
                if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.prefValue)) {
                    ContextNetwork contextNetwork = new ContextNetwork(context, new HttpClientStack());
                    RequestQueue dispatcher = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), StringDecoder.decode(""))), contextNetwork);
                    // The queue is started before it is stored, so no other caller can get an
                    // unstarted queue from the static field.
                    dispatcher.start2();
                    requestQueue = dispatcher;
                } else {
                    HttpClientStack stack = new HttpClientStack();
                    BasicNetwork network = new BasicNetwork(stack);
                    Context applicationContext = context.getApplicationContext();
                    CacheFileProvider cacheDirSupplier = new CacheFileProvider(applicationContext);
                    RequestQueue dispatcher = new RequestQueue(new DiskBasedCache(cacheDirSupplier), network);
                    dispatcher.start2();
                    requestQueue = dispatcher;
                }
            }
        }
    }

    /**
     * Being an instance method, this runs only after a constructor has set requestQueue. Failures
     * reach the caller through the returned future, which LogErrorListener also receives.
     */
    public final ListenableFuture performRequest(int method, String url, @Nullable Map<String, String> headers, @Nullable byte[] body) {
        ResponseFuture future = new ResponseFuture();
        LogErrorListener errorListener = new LogErrorListener(url, future);
        BuildChecks logger = new BuildChecks(null);
        RawBytesRequest request = new RawBytesRequest(method, url, future, errorListener, body, headers, logger);
        if (BuildChecks.isDebug()) {
            try {
                StringDecoder.decode("");
                Map<String, String> requestHeaders = request.getHeaders();
                logger.logRequest(url, requestHeaders, request.body);
            } catch (SimpleRequest e) {
                Logger3.warn(e.getMessage());
            }
        }
        requestQueue.addRequest(request);
        return future;
    }
}
