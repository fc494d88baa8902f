package app.core.internal;

import app.ads.browser.util.BrowserUtils;
import app.listeners.StringDecryptor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * A media preload task its ad web view keeps by key (BrowserWebView.putItem/getItem; the web view releases each one
 * when it clears its interfaces). Its progress goes to that web view as an event, on the main thread, as VideoPlayer
 * reports its cache state.
 */
public abstract class StoredItem {
    public final WeakReference<BrowserWebView> hostRef;
    /** Handed to the loader with the sources. */
    public String preloadTag;

    public StoredItem(BrowserWebView host) {
        this.hostRef = new WeakReference<>(host);
    }

    public abstract void release();

    // The settings below do nothing unless the item overrides them (LinkInterceptor keeps none of them).
    public void setBufferSize(int size) {
    }

    public void setPosition(int position) {
    }

    public void onStop() {
    }

    public void setRate(int rate) {
    }

    public void setVolume(int volume) {
    }

    /** Without its own form, an item preloads the first URL alone. */
    public boolean startPreload(String url, String[] sources) {
        return startPreloadSingle(url);
    }

    public abstract boolean startPreloadSingle(String url);

    public boolean startPreloadWithCallback(String url, String[] sources, PreloadListener listener) {
        return startPreload(url, sources);
    }

    public final void reportProgress(String url, String key, long loadedBytes, long totalBytes, boolean started,
            long duration, long bufferedPosition, long position, int sequence, int playerCount) {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), url);
        params.put(StringDecryptor.decrypt(""), key);
        params.put(StringDecryptor.decrypt(""), Long.toString(loadedBytes));
        params.put(StringDecryptor.decrypt(""), Long.toString(totalBytes));
        params.put(StringDecryptor.decrypt(""), started ? "1" : "0");
        params.put(StringDecryptor.decrypt(""), Long.toString(duration));
        params.put(StringDecryptor.decrypt(""), Long.toString(bufferedPosition));
        params.put(StringDecryptor.decrypt(""), Long.toString(position));
        params.put(StringDecryptor.decrypt(""), Integer.toString(sequence));
        params.put(StringDecryptor.decrypt(""), Integer.toString(playerCount));
        sendEvent(params);
    }

    public final void reportComplete(String url, String key, long totalBytes) {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), url);
        params.put(StringDecryptor.decrypt(""), key);
        params.put(StringDecryptor.decrypt(""), Long.toString(totalBytes));
        sendEvent(params);
    }

    public final void reportFailure(String url, String key, String reason, String message) {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), url);
        params.put(StringDecryptor.decrypt(""), key);
        params.put(StringDecryptor.decrypt(""), reason);
        params.put(StringDecryptor.decrypt(""), message);
        sendEvent(params);
    }

    /** The event runnables' form (ReportTask, ReportTask9, ReportTask10, ReportRunnable2): sends the item's event. */
    public static void dispatch(StoredItem item, Map<String, String> params) {
        item.sendEvent(params);
    }

    private void sendEvent(Map<String, String> params) {
        BrowserUtils.mainHandler.post(() -> {
            BrowserWebView host = hostRef.get();
            if (host != null) {
                host.onEventWithParams(StringDecryptor.decrypt(""), params);
            }
        });
    }
}
