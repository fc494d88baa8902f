/*
 * Treats the result as a ForwardingListener, logs each pending key/handler pair and passes it to
 * its delegate's onUnsubscribe, then empties the pending set.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ads.browser.util.DebugLog;

import java.util.AbstractMap;
import java.util.HashSet;

public final class EntryFlusher implements Callback4 {
    @Override
    public final void onResult(Object obj) {
        String message = StringDecryptor.decrypt("");
        KeyedListener keyedListener = (KeyedListener) obj;
        DebugLog.logVerbose(message);
        ForwardingListener listener = (ForwardingListener) keyedListener;
        // The casts assume pendingEntries holds SimpleEntry objects with String keys and Handler2
        // values.
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) listener.pendingEntries) {
            String valueOf = String.valueOf(((Handler2) entry.getValue()).toString());
            DebugLog.logVerbose(StringDecryptor.decrypt("").concat(valueOf));
            listener.delegate.onUnsubscribe((String) entry.getKey(), (Handler2) entry.getValue());
        }
        // The set is cleared after the loop, so it is not changed during iteration and the same
        // entries are not unsubscribed again on a later call.
        listener.pendingEntries.clear();
    }
}
