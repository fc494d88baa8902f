package app.core.internal;

// Dagger factory of the broadcaster set's entry: WrapperBinding's SessionForwarder on the direct executor, as the
// host module's other single listener entries (HostFactory.wrapReportListener).
public final class WrapperSetBinding implements Provider5 {
    public final HostFactory module;
    public final Provider5 forwarderProvider;

    public WrapperSetBinding(HostFactory module, Provider5 forwarderProvider) {
        this.module = module;
        this.forwarderProvider = forwarderProvider;
    }

    @Override
    public final Object get() {
        return new TaskHandle((SessionForwarder) this.forwarderProvider.get(), AppExecutors.directExecutor);
    }
}
