package app.core.internal;

import app.listeners.StringDecryptor;

/** The flag ConfigRefresher reads: how long (ms) a fetched version config stays fresh. */
public final class RefreshConfigs {
    public static final PrefValue refreshInterval = PrefValue.ofLong(StringDecryptor.decrypt(""), 0L);

    private RefreshConfigs() {
    }
}
