// Stand-in for the ad SDK's per-ad URL pinger factory (the playback component's sender of click/impression URLs,
// AdServiceFactory slot 8, which AdRequestHandler takes as a ReportSender), which the first commit lacks: it keeps its
// providers and hands out the app's ReportSender it is built over, without the SDK's offline queue or attribution.
package app.core.internal;

public final class PingSenderFactory implements DependencyProvider {
    public final Provider5 queueProvider;
    public final Provider5 senderProvider;
    public final Provider5 configProvider;
    public final Provider5 parserProvider;
    public final Provider5 registrarProvider;
    public final Provider5 schedulerProvider;

    public PingSenderFactory(Provider5 queueProvider, Provider5 senderProvider, Provider5 configProvider,
            Provider5 parserProvider, Provider5 registrarProvider, Provider5 schedulerProvider) {
        this.queueProvider = queueProvider;
        this.senderProvider = senderProvider;
        this.configProvider = configProvider;
        this.parserProvider = parserProvider;
        this.registrarProvider = registrarProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        return (ReportSender) this.senderProvider.get();
    }
}
