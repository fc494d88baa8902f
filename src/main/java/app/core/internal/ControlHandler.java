/*
 * Turns a map message into a start or stop call: the action read under one key is compared with
 * two strings, calling onStop or onStart on the target.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.StateListener;

import java.util.Map;

public final class ControlHandler implements Handler2 {

    @Override
    public final void handle(
            Object objInstance, Map map) {
        String actionKey = StringDecryptor.decrypt("");
        StateListener listener = (MapReceiver) objInstance;
        String action = (String) map.get(actionKey);
        // Comparing on the constant side means a missing action gives false; any other value calls
        // nothing.
        if (StringDecryptor.decrypt("").equals(action))
            listener.onStop();
        else if (StringDecryptor.decrypt("").equals(action))
            listener.onStart();
    }
}
