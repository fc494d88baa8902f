/*
 * Handles an event whose argument map carries a timestamp, a label and a JSON event string. The
 * timestamp and label are stored on the target, and the JSON string is forwarded to the service
 * callback when one is present. Parse and remote failures are logged, not thrown.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import android.os.RemoteException;

import java.util.Map;

public final class EventListener5 implements Handler2 {
    public final EventCallback callback;
    public final EventTarget target;

    public EventListener5(EventTarget firstChance, EventCallback serviceCallback) {
        this.target = firstChance;
        this.callback = serviceCallback;
    }

    @Override
    public void handle(Object victim, Map<String, String> arguments) {
        EventTarget firstChance = target;
        EventCallback serviceCallback = callback;
        // A missing or malformed timestamp makes parseLong throw NumberFormatException; it is
        // logged and the target keeps its previous timestamp.
        try {
            String timestampString = arguments.get(StringDecryptor.decrypt(""));
            firstChance.timestamp = Long.parseLong(timestampString);
        } catch (NumberFormatException e) {
            Logger3.error(StringDecryptor.decrypt(""));
        }
        // The label is set even when timestamp parsing failed, and a missing key stores null.
        firstChance.label = arguments.get(StringDecryptor.decrypt(""));
        String jsonEvent = arguments.get(StringDecryptor.decrypt(""));
        // With no callback, the target is still updated, but the event is only logged and dropped.
        if (serviceCallback == null) {
            Logger3.debug(StringDecryptor.decrypt(""));
            return;
        }
        try {
            serviceCallback.onEvent(jsonEvent);
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }
}
