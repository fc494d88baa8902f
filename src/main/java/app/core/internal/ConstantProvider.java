package app.core.internal;

public final class ConstantProvider implements DependencyProvider {
    @Override
    public final Object get() {
        Singleton instance = Singleton.INSTANCE;
        Preconditions.checkNotNull(instance);
        return instance;
    }
}
