/*
 * Provider that resolves a service delegate, context holder, stats engine and settings from four
 * injected providers. On each OooO0OO call it combines them into a new ServiceStats.
 */
package app.core.internal;

public final class ServiceStatsProvider implements fh3 {

    public final Provider5 clientProvider;
    public final Provider5 sessionProvider;
    public final Provider5 engineProvider;
    public final Provider5 settingsProvider;

    public ServiceStatsProvider(
            Provider5 provider5,
            Provider5 provider52,
            Provider5 provider53,
            Provider5 provider54) {
        this.clientProvider = provider5;
        this.sessionProvider = provider52;
        this.engineProvider = provider53;
        this.settingsProvider = provider54;
    }

    @Override
    public final Object OooO0OO() {
        ServiceDelegate delegate = (ServiceDelegate) clientProvider.OooO0OO();
        AppContextHolder holder = (AppContextHolder) sessionProvider.OooO0OO();
        StatsEngine engine = ((EngineModule) engineProvider).OooO0OO();
        StatsSettings settings = ((PairSupplier2) settingsProvider).OooO0OO();

        // The constructor takes settings before engine, the reverse of the order in which they
        // were fetched.
        return new ServiceStats(
            delegate,
            holder,
            settings,
            engine);

    }
}
