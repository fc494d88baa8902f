package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.SessionState;
import app.listeners.StringTables;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLogBuffer {

    public final String sessionId;
    public final LegacyAdTask environment;
    public final SessionState logger;

    @GuardedBy("this")
    public final List entries = new ArrayList<>();

    @GuardedBy("this")
    public boolean headerLogged = false;

    @GuardedBy("this")
    public boolean finished = false;

    public EventLogBuffer(String sessionId, LegacyAdTask environment) {
        this.sessionId = sessionId;
        this.environment = environment;
        logger = AppContainer.OverlayServices.instance.getSessionState();
    }

    public final synchronized void addPair(String key, String value) {
        if (ParcelHolder.instance.parcelHelpers.getFlag(ConfigKeys.ENABLED_FLAG) && !ParcelHolder.instance.parcelHelpers.getFlag(ConfigKeys.DISABLED_FLAG)) {
            Map values = createBaseEntry();
            values.put(StringTables.Lookup.StringDecryptor.decrypt(""), StringTables.Lookup.StringDecryptor.decrypt(""));
            values.put(StringTables.Lookup.StringDecryptor.decrypt(""), key);
            values.put(StringTables.Lookup.StringDecryptor.decrypt(""), value);
            entries.add(values);
        }
    }

    public final synchronized void addMessage(String contents) {
        if (ParcelHolder.instance.parcelHelpers.getFlag(ConfigKeys.ENABLED_FLAG) && !ParcelHolder.instance.parcelHelpers.getFlag(ConfigKeys.DISABLED_FLAG)) {
            Map values = createBaseEntry();
            values.put(StringTables.Lookup.StringDecryptor.decrypt(""), StringTables.Lookup.StringDecryptor.decrypt(""));
            values.put(StringTables.Lookup.StringDecryptor.decrypt(""), contents);
            entries.add(values);
        }
    }

    public final synchronized void addWarning(String contents) {
        if (ParcelHolder.instance.parcelHelpers.getFlag(ConfigKeys.ENABLED_FLAG) && !ParcelHolder.instance.parcelHelpers.getFlag(ConfigKeys.DISABLED_FLAG)) {
            Map values = createBaseEntry();
            values.put(StringTables.Lookup.StringDecryptor.decrypt(""), StringTables.Lookup.StringDecryptor.decrypt(""));
            values.put(StringTables.Lookup.StringDecryptor.decrypt(""), contents);
            entries.add(values);
        }
    }

    public final synchronized void addHeaderOnce() {
        if (ParcelHolder.instance.parcelHelpers.getFlag(ConfigKeys.ENABLED_FLAG) && !ParcelHolder.instance.parcelHelpers.getFlag(ConfigKeys.DISABLED_FLAG)) {
            if (!headerLogged) {
                Map values = createBaseEntry();
                values.put(StringTables.Lookup.StringDecryptor.decrypt(""), StringTables.Lookup.StringDecryptor.decrypt(""));
                entries.add(values);
                headerLogged = true;
            }
        }
    }

    public final Map createBaseEntry() {
        HashMap data = new HashMap<>(environment.properties);
        data.put(StringTables.Lookup.StringDecryptor.decrypt(""), Long.toString(AppContainer.OverlayServices.Clock.currentTime(), 10));
        data.put(StringTables.Lookup.StringDecryptor.decrypt(""), logger.isActive() ? "" : this.sessionId);
        return data;
    }
}
