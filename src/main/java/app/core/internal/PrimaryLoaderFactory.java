package app.core.internal;

// Factory of the empty holder the loaders take in this slot (LoaderFactory2 builds the same new ReservedHolder() inline).
public final class PrimaryLoaderFactory implements DependencyProvider {
    public static final PrimaryLoaderFactory INSTANCE = new PrimaryLoaderFactory();

    @Override
    public final Object get() {
        return new ReservedHolder();
    }
}
