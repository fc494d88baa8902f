/*
 * Applies map-shaped commands to a MapReceiver's layout, choosing a branch by the string stored
 * under a decoded key. The first command reads three values, turns one of them into a time, may
 * record an event for an existing entry, then stores a new TraceFrame. The second command merges
 * one value under a fixed property name. The third merges a caller-given name and value. Missing
 * required values only log a warning, and unknown commands are ignored.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

import android.text.TextUtils;

import java.util.Map;

public final class ConfigUpdateHandler implements Handler2 {
    @Override
    public final void handle(Object receiver, Map message) {
        String key = StringDecryptor.decrypt("");
        MapReceiver mapReceiver = (MapReceiver) receiver;
        String command = (String) message.get(key);
        String signatureCommand = StringDecryptor.decrypt("");
        if (signatureCommand.equals(command)) {
            signatureCommand = (String) message.get(StringDecryptor.decrypt(""));
            String nonce = (String) message.get(StringDecryptor.decrypt(""));
            String validTimeSec = (String) message.get(StringDecryptor.decrypt(""));
            // The first and third fields are required; the second may be empty and is then given a
            // decoded default below.
            if (TextUtils.isEmpty(signatureCommand)) {
                Logger2.warn(StringDecryptor.decrypt(""));
            } else if (TextUtils.isEmpty(validTimeSec)) {
                Logger2.warn(StringDecryptor.decrypt(""));
            } else {
                String cacheName = null;
                long expirationTime;
                long now;
                long clockDiff;

                // A value that does not parse as a long is logged, and the method returns before
                // the cache is touched.
                try {
                    expirationTime = Long.parseLong(validTimeSec);
                    AppContainer container = AppContainer.INSTANCE;
                    now = container.timeSource.wallTimeMillis();
                    clockDiff = container.timeSource.elapsedRealtimeMillis();
                } catch (NumberFormatException e) {
                    Logger2.warnWithThrowable(StringDecryptor.decrypt(""), e);
                    return;
                }

                // Rebases the parsed time from wall-clock to elapsed-realtime: 10_000 with wall
                // time 7_000 and elapsed time 500 gives 3_500.
                expirationTime = expirationTime - now + clockDiff;
                if (TextUtils.isEmpty(nonce)) {
                    nonce = StringDecryptor.decrypt("");
                }

                ScopedRegistry cache = mapReceiver.getLayout();
                // An existing frame under the nonce gets an event with the new time, labelled by
                // the first field; with no such frame, only the put below happens.
                TraceFrame data = (TraceFrame) cache.entries.get(nonce);

                String[] labels = new String[]{signatureCommand};

                if (data != null) {
                    cache.parent.addEvent(data, expirationTime, labels);
                }

                // A new TraceFrame is stored under the first field's value, replacing any earlier
                // one, with a null name.
                cache.entries.put(signatureCommand, new TraceFrame(expirationTime, cacheName, null));

            }
        } else {
            String data;
            if (StringDecryptor.decrypt("").equals(command)) {

                data = (String) message.get(StringDecryptor.decrypt(""));
                if (TextUtils.isEmpty(data)) {
                    Logger2.warn(StringDecryptor.decrypt(""));
                } else {
                    // The value is merged under a fixed decoded property name rather than a name
                    // taken from the message.
                    mapReceiver.getLayout().parent.mergeProperty(StringDecryptor.decrypt(""), data);
                }
            } else if (StringDecryptor.decrypt("")
                    .equals(command)) {

                signatureCommand = (String) message.get(StringDecryptor.decrypt(""));
                data = (String) message.get(StringDecryptor.decrypt(""));
                // Both name and value must be non-empty; the value is checked first, so a message
                // missing both warns only about the value.
                if (TextUtils.isEmpty(data)) {
                    Logger2.warn(StringDecryptor.decrypt(""));
                } else if (TextUtils.isEmpty(signatureCommand)) {
                    Logger2.warn(StringDecryptor.decrypt(""));
                } else {
                    mapReceiver.getLayout().parent.mergeProperty(signatureCommand, data);

                }
            }
        }

    }
}
