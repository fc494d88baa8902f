/*
 * Supplies a new TaskHandle on every get call, pairing the ConfigMessage11 taken from the wrapped
 * provider with the shared AppExecutors.cachedExecutor, which must be non-null.
 */
package app.core.internal;

public final class AdConfigSupplier implements Provider5
{
    public final Provider5 provider;

    @java.lang.Override public final Object get() {
        ConfigMessage11 appConfig = ((ConfigMessage11)
                provider.get());
        AppContextHolder appContextHolder = AppExecutors.cachedExecutor;
        ErrorReporter.checkNotNull(appContextHolder);
        return new TaskHandle(appConfig, appContextHolder);
    }

    public AdConfigSupplier(Provider5 provider52, Provider5 provider53) {
        this.provider =
                provider52;
    }
}
