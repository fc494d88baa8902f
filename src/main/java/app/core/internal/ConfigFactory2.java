/*
 * Supplies a new KeyTemplateProvider on each get, built around the shared cached executor; the
 * constructor argument is not kept.
 */
package app.core.internal;

public final class ConfigFactory2 implements DependencyProvider {

    public ConfigFactory2(Provider5 provider) {
    }

    @Override
    public final Object get() {
        AppContextHolder executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return new KeyTemplateProvider(executor);
    }
}
