/*
 * Reads one value from the message under a decoded key. The receiver is allowed only when that
 * value equals a second decoded string; an absent value leaves it disallowed.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Map;

public final class SimpleFlagHandler implements Handler2 {
    @Override
    public final void handle(Object mapReceiver, Map message) {
        String paramName = StringDecryptor.decrypt("");
        MapReceiver receiver = (MapReceiver) mapReceiver;
        String value = (String) message.get(paramName);
        boolean enable = StringDecryptor.decrypt("").equals(value);
        receiver.setAllowed(enable);
    }
}
