/*
 * On handle, adds the stored BrowserWebView to the view state's listener list and gives it the
 * script loader's success and failure callbacks, all while holding the ScheduledUploader's lock.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Map;
import java.util.Objects;

public final class ListenerRegistrar2 implements Handler2 {
    public final PlayerViewBinder store;
    public final BrowserWebView callback;

    public ListenerRegistrar2(PlayerViewBinder store, BrowserWebView callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void handle(Object obj, Map map) {
        PlayerViewBinder store = this.store;
        BrowserWebView callback = this.callback;
        BrowserWebView target = (BrowserWebView) obj;
        ScheduledUploader uploader = store.viewState;
        // Holding the uploader's monitor keeps the list add and the two callback entries together
        // as one step against other code synchronized on the same uploader.
        synchronized (uploader) {
            uploader.listeners.add(callback);
            ScriptLoader scriptLoader = uploader.sessionStore;
            Objects.requireNonNull(scriptLoader);
            callback.putEntry(StringDecryptor.decrypt(""), scriptLoader.successCallback);
            callback.putEntry(StringDecryptor.decrypt(""), scriptLoader.failureCallback);
        }
    }
}
