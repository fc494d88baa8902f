/*
 * Data source that first tries, on open, to obtain a prepared stream for the URI, and otherwise
 * opens the upstream source. A flag chooses how the prepared stream is sought: by waiting with a
 * timeout on an asynchronous preload, or by a direct request to a remote service. Reads and close
 * go to whichever source open picked, tracked by whether currentStream is set. Start, progress and
 * completion are signalled only when caching is disabled or a prepared stream is in use, which
 * keeps the three notifications balanced. Calls to open and close must alternate.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class PreloadDataSource extends AbstractNotifier {
    public final Context context;
    public final DataSource upstream;
    public final String cacheKey;
    public final int priority;
    public final PreloadListener listener;

    /**
     * Non-null only while a prepared stream is being served; null sends reads and close to
     * upstream.
     */
    public InputStream currentStream;
    public Uri uri;
    public boolean opened;
    /**
     * fromCache, isLocal, expired and contentLength are copied from the lookup result during open.
     */
    public boolean fromCache;
    /**
     * Ends true only when open serves a prepared stream; the upstream path resets it.
     */
    public boolean timingReported;
    public boolean isLocal;
    public boolean expired;
    public long contentLength;
    public final AtomicLong position;
    public volatile DeepLinkInfo request;
    public Future fallback;
    /**
     * Read once in the constructor, so later flag changes do not affect this instance.
     */
    public final boolean cacheEnabled;

    public PreloadDataSource(
            Context context,
            DataSource upstream,
            String aggregateCacheKey,
            int priority,
            TransferCallback transferCallback,
            PreloadListener listener) {
        super(false);
        this.context = context;
        this.upstream = upstream;
        this.listener = listener;
        this.cacheKey = aggregateCacheKey;
        this.priority = priority;
        this.fromCache = false;
        this.timingReported = false;
        this.isLocal = false;
        this.expired = false;
        this.contentLength = 0L;
        this.position = new AtomicLong(-1L);
        this.fallback = null;
        this.cacheEnabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.CACHE_ENABLED);
        addTransferListener(transferCallback);
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        if (opened) {
            throw new IOException(StringDecryptor.decrypt(""));
        }
        // Set before any lookup, so an open that throws after this point still needs a close
        // before the next open.
        opened = true;
        uri = dataSpec.uri;

        // If cache is disabled, signal transfer start immediately, before doing any async work.
        if (!cacheEnabled) {
            notifyStart(dataSpec);
        }

        // A null request skips both lookup paths and opens upstream with the original spec.
        request = DeepLinkInfo.fromUri(dataSpec.uri);
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ASYNC_PRELOAD_ENABLED)) {
            // Async path: waits for the preloader with a timeout, otherwise falls back to upstream
            if (request != null) {
                request.sequence = dataSpec.position;
                request.tag = cacheKey != null ? cacheKey : "";
                request.count = priority;
                // The wait limit comes from one of two flags, picked by request.flag.
                PrefValue timeoutKey = request.flag ? Flags3.LOAD_AS_VOCAB : Flags3.NOTIFY_SHOW_DELAY;
                long timeoutMs = (Long) ParcelHolder.instance.parcelHelpers.get(timeoutKey);
                AppContainer provider = AppContainer.INSTANCE;
                long startMs = provider.timeSource.wallTimeMillis();
                Bootstrap manager = provider.bootstrap;
                Future future = Bootstrap.start(context, request);
                boolean hit = false;
                try {
                    // Blocks for at most timeoutMs; a timeout or a failed preload lands in the
                    // catch blocks, which cancel the future and continue to upstream.
                    StreamRequest result = (StreamRequest) ((CancelForwardingFuture) future).get(timeoutMs, TimeUnit.MILLISECONDS);
                    hit = true;
                    fromCache = result.retryable;
                    isLocal = result.verified;
                    expired = result.strict;
                    contentLength = result.limit;
                    if (!shouldBypassCache()) {
                        currentStream = result.stream;
                        // Cache enabled: signal transfer start after caching is ready
                        if (cacheEnabled) {
                            notifyStart(dataSpec);
                        }
                        // Returns -1 rather than a byte count; the finally block still runs first
                        // and records the hit.
                        return -1L;
                    }
                } catch (ExecutionException | TimeoutException ignored) {
                    ((CancelForwardingFuture) future).cancel(true);
                } catch (InterruptedException interruptedException) {
                    ((CancelForwardingFuture) future).cancel(true);
                    // Restores the interrupt status that InterruptedException cleared, so callers
                    // up the stack still see it.
                    Thread.currentThread().interrupt();
                } finally {
                    // Runs on every exit from the try, so lookup time is recorded for hits, misses
                    // and timeouts alike. Example: a hit that then bypasses the cache sets
                    // timingReported to true here, and the reset below sets it back to false.
                    long durationMs = AppContainer.INSTANCE.timeSource.wallTimeMillis() - startMs;
                    listener.recordLookup(hit, durationMs);
                    timingReported = hit;
                    DebugLog.logVerbose(StringDecryptor.decrypt("") + durationMs + StringDecryptor.decrypt(""));
                }
            }
        } else {
            // Sync path: asks the wrapper handler for a prepared stream, otherwise opens upstream with the resolved URL
            ParcelFileStream outcome;
            outcome = null;
            if (request != null) {
                request.sequence = dataSpec.position;
                request.tag = cacheKey != null ? cacheKey : "";
                request.count = priority;
                outcome = AppContainer.INSTANCE.remoteService.request(request);
            }
            // The outcome is used only when hasDescriptor is true; otherwise open falls through to
            // upstream, as it does when no request exists.
            if (outcome != null && outcome.hasDescriptor()) {
                fromCache = outcome.isEncrypted();
                isLocal = outcome.isCached();
                expired = outcome.isSeekable();
                contentLength = outcome.getLength();
                timingReported = true;
                if (!shouldBypassCache()) {
                    currentStream = outcome.openStream();
                    if (cacheEnabled) {
                        notifyStart(dataSpec);
                    }
                    return -1L;
                }
            }
        }
        // Reached on a miss, a timeout or a bypass; only the prepared-stream returns above leave
        // timingReported true.
        timingReported = false;

        DataSpec effectiveSpec = dataSpec;
        if (request != null) {
            // Swaps in the request's referrer as the URI while keeping the offset, position,
            // length and flags of the caller's spec.
            effectiveSpec = new DataSpec(
                    Uri.parse(request.referrer),
                    dataSpec.offset,
                    dataSpec.position,
                    dataSpec.length,
                    dataSpec.flags);
        }
        return upstream.open(effectiveSpec);
    }

    @Override
    public final void close() throws IOException {
        if (!opened) {
            throw new IOException(StringDecryptor.decrypt(""));
        }
        opened = false;
        uri = null;

        // Computed before currentStream is cleared below; it matches the condition under which
        // open signalled start, so completion is reported only for transfers that were started.
        boolean hadFallbackSource = !cacheEnabled || currentStream != null;

        if (currentStream != null) {
            try {
                currentStream.close();
            } catch (IOException e) {
                // ignore
            }
            currentStream = null;
        } else {
            upstream.close();
        }

        if (hadFallbackSource) {
            notifyComplete();
        }
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength)
            throws BridgeException, DecodeException, ReadFailureException, DataSourceException, ParserException2, NetworkException {
        try {
            if (!opened) {
                throw new IOException(StringDecryptor.decrypt(""));
            }
            int bytesRead;
            if (currentStream != null) {
                bytesRead = currentStream.read(buffer, offset, readLength);
            } else {
                bytesRead = upstream.read(buffer, offset, readLength);
            }
            // Skip notifyProgress when cache is enabled but stream not yet ready.
            if (cacheEnabled && currentStream == null) {
                return bytesRead;
            }
            notifyProgress(bytesRead);
            return bytesRead;
        } catch (Throwable thrown) {
            // Every failure, including the not-opened IOException above, is rethrown as is through
            // sneakyThrow, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies only when caching is enabled. Example: with PREDICT_OPEN on and isLocal false it
     * returns true, sending open to upstream despite a prepared result; with both flags off it
     * returns false.
     */
    public final boolean shouldBypassCache() {
        if (!cacheEnabled) {
            return false;
        }
        return ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.PREDICT_OPEN) && !isLocal)
                || ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.LOAD_OFFSET)
                && !expired);
    }

    // Rethrows checked exceptions that the declared throws clause does not list.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable propagates unchanged
        // and the method never returns normally.
        throw (T) thrown;
    }
}
