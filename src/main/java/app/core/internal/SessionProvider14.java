/*
 * Dependency provider that, on every get call, pairs a session tracker from its provider with the
 * shared immediate executor in a new task handle.
 */
package app.core.internal;

public final class SessionProvider14 implements DependencyProvider {
    public final Provider5 provider;

    @Override
    public final Object get() {
        AdSessionTracker detector = (AdSessionTracker) this.provider.get();
        // The immediate executor is used rather than the cached one.
        ListeningExecutor executor = AppExecutors.immediateExecutor;
        return new TaskHandle(detector, executor);
    }

    public SessionProvider14(SetFactory3 setFactory2, Provider5 provider) {
        this.provider = provider;
    }
}
