package app.core.internal;

import app.listeners.StringTables;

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
        try {
            String timestampString = arguments.get(StringTables.Lookup.StringDecryptor.decrypt(""));
            firstChance.timestamp = Long.parseLong(timestampString);
        } catch (NumberFormatException e) {
            Logger3.error(StringTables.Lookup.StringDecryptor.decrypt(""));
        }
        firstChance.label = arguments.get(StringTables.Lookup.StringDecryptor.decrypt(""));
        String jsonEvent = arguments.get(StringTables.Lookup.StringDecryptor.decrypt(""));
        if (serviceCallback == null) {
            Logger3.debug(StringTables.Lookup.StringDecryptor.decrypt(""));
            return;
        }
        try {
            serviceCallback.onEvent(jsonEvent);
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringTables.Lookup.StringDecryptor.decrypt(""), e);
        }
    }
}
