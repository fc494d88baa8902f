/*
 * Builds a ServiceProvider4 from the content source of the wrapped factory and the shared default
 * executor.
 */
package app.core.internal;

public final class ConfigProvider implements Provider5 {
    public final Provider5 source;

    public ConfigProvider(Provider5 provider, Provider5 provider2) {
        this.source = provider;
    }

    @Override
    public final Object get() {
        // source must be a ContentSourceFactory, otherwise this cast throws ClassCastException.
        ContentSource contentSource = ((ContentSourceFactory) source).get();
        TaskExecutor executor = SharedExecutors.DEFAULT;
        InjectUtils.checkNotNull(executor);
        return new ServiceProvider4(contentSource, executor);
    }
}
