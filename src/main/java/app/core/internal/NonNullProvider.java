/*
 * Returns the delegate's value, cast to NativeAdTracker, after passing it to
 * ErrorReporter.requireNonNullValue. A value of any other type fails the cast.
 */
package app.core.internal;

/**
 * Sağlanan nesnenin null olmadığını doğrulayıp döndüren fabrika.
 */
public final class NonNullProvider implements Provider5 {
    public final Provider5 delegate;

    public NonNullProvider(Holder factory, Provider5 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        NativeAdTracker instance = (NativeAdTracker) delegate.get();
        ErrorReporter.requireNonNullValue(instance);
        return instance;
    }

}
