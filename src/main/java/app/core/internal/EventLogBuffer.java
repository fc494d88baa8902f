/*
 * Accumulates log entries for one session in memory; each entry is a map copied from the
 * environment's params, plus a timestamp and a session field. Every add method runs under the
 * instance lock and records only when the enabled flag is set and the disabled flag is not. The
 * header entry is added at most once per buffer.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.SessionState;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLogBuffer {

    public final String sessionId;
    public final LegacyAdTask environment;
    public final SessionState logger;

    /**
     * Entry maps, kept in the order they were added.
     */
    @GuardedBy("this")
    public final List entries = new ArrayList<>();

    /**
     * Set once the header entry is written, so later addHeaderOnce calls add nothing.
     */
    @GuardedBy("this")
    public boolean headerLogged = false;

    @GuardedBy("this")
    public boolean finished = false;

    public EventLogBuffer(String sessionId, LegacyAdTask environment) {
        this.sessionId = sessionId;
        this.environment = environment;
        // Fetched once at construction, so createBaseEntry consults the same state object for
        // every entry.
        logger = AppContainer.INSTANCE.sdkInitializer.getStore();
    }

    public final synchronized void addPair(String key, String value) {
        // Both flags are read on every call, so toggling them affects only later adds; entries
        // already buffered stay.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ENABLED_FLAG) && !(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.DISABLED_FLAG)) {
            Map values = createBaseEntry();
            values.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            values.put(StringDecryptor.decrypt(""), key);
            values.put(StringDecryptor.decrypt(""), value);
            entries.add(values);
        }
    }

    public final synchronized void addMessage(String contents) {
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ENABLED_FLAG) && !(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.DISABLED_FLAG)) {
            Map values = createBaseEntry();
            values.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            values.put(StringDecryptor.decrypt(""), contents);
            entries.add(values);
        }
    }

    public final synchronized void addWarning(String contents) {
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ENABLED_FLAG) && !(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.DISABLED_FLAG)) {
            Map values = createBaseEntry();
            values.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            values.put(StringDecryptor.decrypt(""), contents);
            entries.add(values);
        }
    }

    /**
     * When the flags block recording, headerLogged stays false, so a call made after enabling can
     * still add the header.
     */
    public final synchronized void addHeaderOnce() {
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ENABLED_FLAG) && !(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.DISABLED_FLAG)) {
            if (!headerLogged) {
                Map values = createBaseEntry();
                values.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                entries.add(values);
                headerLogged = true;
            }
        }
    }

    /**
     * Not synchronized itself but only called from the synchronized adds; copying
     * environment.params into a new HashMap keeps later puts off the shared params.
     */
    public final Map createBaseEntry() {
        HashMap data = new HashMap<>(environment.params);
        // Wall-clock milliseconds, written in base 10.
        data.put(StringDecryptor.decrypt(""), Long.toString(AppContainer.INSTANCE.timeSource.wallTimeMillis(), 10));
        // While logger.isActive() is true, the session field gets a fixed literal instead of this
        // buffer's sessionId.
        data.put(StringDecryptor.decrypt(""), logger.isActive() ? "" : this.sessionId);
        return data;
    }
}
