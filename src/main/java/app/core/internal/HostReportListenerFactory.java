package app.core.internal;

// Dagger factory of the host module's ReportListener set entry: the provider's ReportListener, wrapped by
// HostFactory.wrapReportListener.
public final class HostReportListenerFactory implements DependencyProvider {
    public final Provider5 provider;

    public HostReportListenerFactory(HostFactory module, Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return HostFactory.wrapReportListener((ReportListener) this.provider.get());
    }
}
