package app.core.internal;

/** Dagger factory of the URL pinger (UrlChecker) with the version string of the module. */
public final class SourceFactory implements DependencyProvider {
    public final Provider5 userAgentProvider;

    public SourceFactory(Provider5 userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public final Object get() {
        return new UrlChecker((String) this.userAgentProvider.get());
    }
}
