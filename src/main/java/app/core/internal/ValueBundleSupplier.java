/*
 * Provider that builds a TaskHandle pairing one of two provider values with
 * AppExecutors.cachedExecutor. The flag read on every get call decides which value is paired.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

public final class ValueBundleSupplier implements Provider5 {
    public final Provider5 first;
    public final Provider5 second;

    // The middle provider is not used.
    public ValueBundleSupplier(Provider5 navigationContext, Provider5 flag, Provider5 secondSource) {
        this.first = navigationContext;
        this.second = secondSource;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, even the one whose value is discarded. Their
        // values must be a TimingListener2 and an ErrorLogListener, or the casts throw.
        Object firstValue = (TimingListener2) this.first.get();
        AppContextHolder flag = AppExecutors.cachedExecutor;
        ErrorReporter.checkNotNull(flag);
        ErrorLogListener secondValue = (ErrorLogListener) this.second.get();
        PrefValue flag2 = Flags3.useAlternateSource;
        boolean useSecond = ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag2)).booleanValue();
        Object result = firstValue;
        // When useAlternateSource is true, the second provider's value replaces the first.
        if (useSecond == true) {
            result = secondValue;
        }
        return new TaskHandle(result, flag);
    }
}
