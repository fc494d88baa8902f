/*
 * Caching provider: the first get calls the delegate, stores its result and drops the delegate.
 * wrap avoids stacking wrappers.
 */
package app.core.internal;

public final class SingletonProvider implements Provider5 {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider5 provider;

    public volatile Object instance = UNINITIALIZED;

    public SingletonProvider(Provider5 delegate) {
        this.provider = delegate;
    }

    public static Provider5 wrap(Provider5 delegate) {
        // Delegates that are already SingletonProvider or LazyValue are returned as is, so
        // repeated wrapping adds no layers.
        if ((delegate instanceof SingletonProvider) || (delegate instanceof LazyValue)) {
            return delegate;
        }
        return new SingletonProvider(delegate);
    }

    // Computes the value once, then releases the delegate
    @Override
    public Object get() {
        Object value = instance;
        if (value == UNINITIALIZED) {
            Provider5 delegate = provider;
            // instance is written before provider is cleared, so a null provider means a value was
            // stored, and re-reading instance returns it; a wrapper built with a null delegate
            // returns the sentinel.
            if (delegate == null) {
                value = instance;
            } else {
                Object created = delegate.get();
                instance = created;
                value = created;
                provider = null;
            }
        }
        return value;
    }
}
