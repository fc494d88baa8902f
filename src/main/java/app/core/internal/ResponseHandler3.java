/*
 * Handles an event map from a web view. It reads two boolean flags by comparing map entries to
 * fixed strings and parses a float progress value. It writes these into the shared SyncFlags under
 * its lock, then sets the view's overlay transparency from the paused flag.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Map;

public final class ResponseHandler3 implements Handler2 {
    public final SyncFlags sharedState;

    public ResponseHandler3(SyncFlags sharedState) {
        this.sharedState = sharedState;
    }

    @Override
    public void handle(Object view, Map dispatchEvent) {
        BrowserWebView webView = (BrowserWebView) view;

        boolean paused = StringDecryptor.decrypt("").equals(dispatchEvent.get(StringDecryptor.decrypt("")));
        boolean loaded = StringDecryptor.decrypt("").equals(dispatchEvent.get(StringDecryptor.decrypt("")));

        float buffered = 0.0f;
        // A missing entry leaves progress at 0; an unparseable one is logged and also leaves
        // progress at 0.
        try {
            if (dispatchEvent.get(StringDecryptor.decrypt("")) != null) {
                buffered = Float.parseFloat((String) dispatchEvent.get(StringDecryptor.decrypt("")));
            }
        } catch (NumberFormatException e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }

        // cancelled is set on every event. Because there are two separate locked blocks, another
        // thread holding the lock between them can see the new paused value next to the old loaded
        // and progress values.
        synchronized (sharedState) {
            sharedState.paused = paused;
            sharedState.cancelled.set(true);
        }

        synchronized (sharedState) {
            sharedState.loaded = loaded;
            sharedState.progress = buffered;
        }

        // Runs after the shared state is updated and outside the lock.
        webView.setOverlayTransparent(paused);
    }
}
