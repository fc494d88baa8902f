/*
 * Builds a new ListenerHolder on each get, using the source's logger; the source must be a
 * LoggerModule or the cast throws.
 */
package app.core.internal;

public final class ListenerHolderProvider implements InstanceProvider {
    public final ProviderSource source;

    public ListenerHolderProvider(ProviderSource providerSource) {
        this.source = providerSource;
    }

    @Override
    public final Object get() {
        LoggerModule loggerModule = (LoggerModule) this.source;
        return new ListenerHolder(loggerModule.getLogger());
    }
}
