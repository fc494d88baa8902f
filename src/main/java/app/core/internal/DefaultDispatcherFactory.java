package app.core.internal;

// The cached-executor provider under the name the root graph (ServiceGraph) gives it: the executor argument of its
// listener-pair factories; the same instance as TimeWrapper.SYSTEM_PROVIDER.
public final class DefaultDispatcherFactory {
    public static final TimeWrapper INSTANCE = TimeWrapper.SYSTEM_PROVIDER;

    private DefaultDispatcherFactory() {
    }
}
