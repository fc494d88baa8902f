/*
 * Keeps its own copy of an AnalyticsLogger's params and hands out ConfigTransaction objects seeded
 * with that copy. When the DEFAULTS_ENABLED flag in the shared ParcelHolder is true,
 * applyDefaultEntry opens such a transaction, adds one decrypted key and value, and sends it.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import app.listeners.StringDecryptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@Deprecated
public final class ConfigEditor {

    public final AnalyticsLogger config;
    public final Map<String, Object> values;
    public final Executor executor;

    public ConfigEditor(AnalyticsLogger config, Executor executor) {
        this.config = config;
        // The HashMap constructor copies the mappings, so later changes to values do not write
        // through to config.params.
        this.values = new HashMap<String, Object>(config.params);
        this.executor = executor;
    }

    public final ConfigTransaction beginEdit() {
        ConfigTransaction edit = new ConfigTransaction(this);
        edit.params.putAll(values);
        return edit;
    }

    public final void applyDefaultEntry() {
        PrefValue key = Flags3.DEFAULTS_ENABLED;
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(key))) return;

        ConfigTransaction edit = beginEdit();
        edit.params.put(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        edit.send();
    }

}
