package app.core.internal;

/**
 * Creates a new {@link LoaderImpl} on each call.
 */
public final class LoaderFactory implements DependencyProvider {

    @Override
    public final Object get() {
        return new LoaderImpl();
    }
}
