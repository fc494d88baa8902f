package app.core.internal;

// Dagger factory of the ad-unit exposure monitor (TaskCallback) the playback component's web view session
// (WebViewSessionProvider, its first slot) reports to: a monitor labelled with the request's ad unit.
public final class ServiceFactory31 implements DependencyProvider {
    public final HostFactory module;
    public final Provider5 contextProvider;
    public final Provider5 requestProvider;

    public ServiceFactory31(HostFactory module, Provider5 contextProvider, Provider5 requestProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        return new TaskCallback(((ValueProvider4) this.requestProvider).getSource().name);
    }
}
