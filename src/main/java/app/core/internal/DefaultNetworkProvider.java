// Stand-in for an ad-SDK Dagger factory that the first commit lacks: the direct timing-report sender SchedulerProvider2 falls back on; hands out the AbsentResultSender.
package app.core.internal;

public final class DefaultNetworkProvider implements DependencyProvider {
    public final Provider5 encoderProvider;
    public final Provider5 networkProvider;

    public DefaultNetworkProvider(Provider5 encoderProvider, Provider5 networkProvider) {
        this.encoderProvider = encoderProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object get() {
        return new AbsentResultSender();
    }
}
