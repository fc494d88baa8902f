/*
 * Wraps the shared DefaultConfig.INSTANCE so it can be held as a field.
 */
package app.core.internal;

public final class DefaultConfigHolder {
    public final DefaultConfig defaultConfig;

    public DefaultConfigHolder() {
        DefaultConfig config = DefaultConfig.INSTANCE;
        this.defaultConfig = config;
    }
}
