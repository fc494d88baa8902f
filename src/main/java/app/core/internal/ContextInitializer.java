/*
 * Handler that binds a MapReceiver to the shared AdLoader and initialises the loader with the
 * receiver's context, reporting an error if that fails and posting an event with a single-entry
 * map if it succeeds.
 */
package app.core.internal;

import ads.overlay.AdLoader;
import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ContextInitializer implements Handler2 {
    @Override
    public void handle(Object obj, Map map) {
        MapReceiver receiver = (MapReceiver) obj;
        AdLoader adLoader = AppContainer.INSTANCE.adLoader;
        Context context = receiver.getContext();
        // Holding the loader's lock keeps the adView assignment, the initialise step and the
        // follow-up report or event together for any other code locking the same loader.
        synchronized (adLoader) {
            adLoader.adView = receiver;
            if (!adLoader.initialize(context)) {
                adLoader.reportError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                return;
            }
            HashMap hashMap = new HashMap();
            String decrypt = StringDecryptor.decrypt("");
            hashMap.put(decrypt, StringDecryptor.decrypt(""));
            adLoader.postEvent(StringDecryptor.decrypt(""), hashMap);
        }
    }
}
