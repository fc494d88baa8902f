/*
 * Builds and emits one diagnostic record per reported event, choosing between two delivery paths
 * by a boolean flag read from a shared holder on every call. With the flag on, a TimingRecorder is
 * filled and handed to the ResultCallback10; with it off, a ConfigTransaction is opened from the
 * ConfigEditor, filled and sent. Both paths record the start time and status code. When an error
 * is given they also record its owner level and the first transport match in its message. Both
 * then add the key, plus optional primary and secondary values, of the entry the resolver finds
 * for the client's exclusions.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import app.listeners.StringDecryptor;

public final class EventReporter4 {
    public final RegexMatcher transport;
    public final ProviderRegistry2 resolver;
    public final ConfigEditor sessionPool;
    public final ResultCallback10 logger;

    public EventReporter4(RegexMatcher transport, ProviderRegistry2 resolver, ConfigEditor sessionPool, ResultCallback10 logger) {
        this.transport = transport;
        this.resolver = resolver;
        this.sessionPool = sessionPool;
        this.logger = logger;
    }

    public final void reportEvent(MessageParser deviceInfo, SettingsPayload client, int status, IndexedHolder error, long startTime) {
        // The flag is cast to Boolean and unboxed, so a null value from get throws
        // NullPointerException rather than choosing the else branch.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.eventReportingFlag)) {
            TimingRecorder recorder = TimingRecorder.withSource(StringDecryptor.decrypt(""));
            recorder.applyAppInfo(deviceInfo);
            recorder.properties.put(StringDecryptor.decrypt(""), client.label);
            recorder.properties.put(StringDecryptor.decrypt(""), String.valueOf(startTime));
            recorder.properties.put(StringDecryptor.decrypt(""), Integer.toString(status));
            if (error != null) {
                recorder.properties.put(StringDecryptor.decrypt(""), Integer.toString(error.owner.level));
                // Only a non-null match is stored, so an error whose message yields no match adds
                // its level alone.
                String message = this.transport.firstMatch(error.getMessage());
                if (message != null) {
                    recorder.properties.put(StringDecryptor.decrypt(""), message);
                }
            }
            
            // The entry lookup runs whether or not an error was given; primary and secondary are
            // each added only when present.
            EntryMetadata matchedEntry = this.resolver.findFirst(client.exclusions);
            if (matchedEntry != null) {
                recorder.properties.put(StringDecryptor.decrypt(""), matchedEntry.key);
                if (matchedEntry.primary != null) {
                    recorder.properties.put(StringDecryptor.decrypt(""), matchedEntry.primary.toString());
                }
                if (matchedEntry.secondary != null) {
                    recorder.properties.put(StringDecryptor.decrypt(""), matchedEntry.secondary.toString());
                }
            }
            
            this.logger.onResult(recorder);
        } else {
            // This path identifies the source through deviceInfo.title and setClientInfo instead
            // of applyAppInfo and client.label, and adds one fixed pair the recorder path lacks.
            ConfigTransaction event = this.sessionPool.beginEdit();
            event.params.put(StringDecryptor.decrypt(""), deviceInfo.title);
            event.setClientInfo(client);
            event.params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            event.params.put(StringDecryptor.decrypt(""), String.valueOf(startTime));
            event.params.put(StringDecryptor.decrypt(""), Integer.toString(status));
            if (error != null) {
                event.params.put(StringDecryptor.decrypt(""), Integer.toString(error.owner.level));
                String message = this.transport.firstMatch(error.getMessage());
                if (message != null) {
                    event.params.put(StringDecryptor.decrypt(""), message);
                }
            }
            
            EntryMetadata matchedEntry = this.resolver.findFirst(client.exclusions);
            if (matchedEntry != null) {
                event.params.put(StringDecryptor.decrypt(""), matchedEntry.key);
                if (matchedEntry.primary != null) {
                    event.params.put(StringDecryptor.decrypt(""), matchedEntry.primary.toString());
                }
                if (matchedEntry.secondary != null) {
                    event.params.put(StringDecryptor.decrypt(""), matchedEntry.secondary.toString());
                }
            }
            
            // Nothing leaves the transaction until send, which runs after every param is in place.
            event.send();
        }
    }
}
