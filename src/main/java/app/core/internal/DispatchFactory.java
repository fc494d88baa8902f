// Stand-in for an ad-SDK Dagger factory that the first commit lacks: the timing-report sender SchedulerProvider2 queues into; hands out the AbsentResultSender.
package app.core.internal;

public final class DispatchFactory implements DependencyProvider {
    public final Provider5 sessionProvider;
    public final Provider5 encoderProvider;
    public final Provider5 networkProvider;

    public DispatchFactory(Provider5 sessionProvider, Provider5 encoderProvider, Provider5 networkProvider) {
        this.sessionProvider = sessionProvider;
        this.encoderProvider = encoderProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object get() {
        return new AbsentResultSender();
    }
}
