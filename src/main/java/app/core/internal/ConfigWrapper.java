/*
 * Pairs a DatabaseWriter sink with a SessionState and counts as enabled exactly when that state is
 * active.
 */
package app.core.internal;

import app.ads.browser.util.SessionState;

public class ConfigWrapper {
    public final DatabaseWriter sink;
    public final SessionState settings;

    public ConfigWrapper(DatabaseWriter sink, SessionState settings) {
        this.sink = sink;
        this.settings = settings;
    }

    public final boolean isEnabled() {
        return this.settings.isActive();
    }
}
