package app.core.internal;

import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

import java.io.IOException;
import java.util.Map;

/**
 * Stores one boolean preference taken from a message's parameter map. handle reads a single string
 * value, accepts it only when it matches one of two fixed values, parses it with
 * Boolean.parseBoolean, which gives true only for "true" in any case, and writes it to the
 * IdentityStore for the receiver's context.
 */
public final class SettingsParamHandler
        implements Handler2 {

    @Override
    public final void handle(Object obj, Map map) {
        MapReceiver receiver = (MapReceiver) obj;
        try {
            String str = (String) map.get(
                    StringDecryptor.decrypt(""));
            // Any value matching neither allowed string returns without writing, so an existing
            // preference is left as it is.
            if (!ErrorReporter.matches(StringDecryptor.decrypt(""), str) && !ErrorReporter.matches(
                    StringDecryptor.decrypt(""), str)) {
                return;
            }
            IdentityStore store = IdentityStores.of(receiver.getContext());
            boolean parseBoolean =
                    java.lang.Boolean.parseBoolean(str);
            store.preferences.putBoolean(StringDecryptor.decrypt(""), parseBoolean);
        } catch (IOException e) {
            String message =
                    StringDecryptor.decrypt("");
            SdkInitializer sdk = AppContainer.INSTANCE.sdk;
            ErrorReporter2.forConfig(
                    sdk.appContext, sdk.config).report(e,
                    message);
        }
    }
}
