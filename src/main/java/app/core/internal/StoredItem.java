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

    public abstract void setBufferSize(int size);

    public abstract void setPosition(int position);

    public abstract void onStop();

    public abstract void setRate(int rate);

    public abstract void setVolume(int volume);

    public abstract boolean startPreload(String url, String[] sources);

    public abstract boolean startPreloadSingle(String url);

    public abstract boolean startPreloadWithCallback(String url, String[] sources, PreloadListener listener);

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

    private void sendEvent(Map<String, String> params) {
        BrowserUtils.mainHandler.post(() -> {
            BrowserWebView host = hostRef.get();
            if (host != null) {
                host.onEventWithParams(StringDecryptor.decrypt(""), params);
            }
        });
    }
}
