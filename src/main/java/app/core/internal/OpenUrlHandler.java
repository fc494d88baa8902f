/*
 * Handler that reads one string entry from the incoming map and passes it, together with a second
 * entry, to the MessageListener, or logs a warning when the first entry is absent.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Map;

public final class OpenUrlHandler implements Handler2 {
    public final MessageListener listener;

    public OpenUrlHandler(MessageListener valueSink) {
        this.listener = valueSink;
    }

    @Override
    public final void handle(Object obj, Map map) {
        String value = (String) map.get(StringDecryptor.decrypt(""));
        // A missing first value ends handling after the warning, while the second value may be
        // null and is passed on as is.
        if (value == null) {
            Logger2.warn(StringDecryptor.decrypt(""));
        } else {
            this.listener.onMessage(value, (String) map.get(StringDecryptor.decrypt("")));
        }
    }
}
