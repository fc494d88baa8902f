/*
 * Each get builds a new CountIncrementer from the CacheHolder given by the first provider and the
 * clock read from the second.
 */
package app.core.internal;

public final class ProviderFactory6 implements Provider5 {
    public final Provider5 okhttpConnectionsProvider;
    public final Provider5 okhttpClockProvider;

    public ProviderFactory6(Provider5 okhttpConnectionsProvider, Provider5 okhttpClockProvider) {
        this.okhttpConnectionsProvider = okhttpConnectionsProvider;
        this.okhttpClockProvider = okhttpClockProvider;
    }

    @Override
    public final Object get() {

        CacheHolder cacheHolder = (CacheHolder) okhttpConnectionsProvider.get();
        // The second provider is cast to ValueProvider4 and read through getClock, not get, so it
        // must be that type.
        SessionRequest clock = ((ValueProvider4) okhttpClockProvider).getClock();

        return new CountIncrementer(cacheHolder, clock);
    }
}
