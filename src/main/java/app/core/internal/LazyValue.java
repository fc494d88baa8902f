package app.core.internal;

/**
 * Wraps a provider so that its value is made once, on the first get(), and then handed out again.
 */
public final class LazyValue implements Provider5, Provider2, ProviderSupplier2, DependencyProvider {
    private static final Object UNSET = new Object();

    private volatile Provider5 source;
    private volatile Object value = UNSET;

    private LazyValue(Provider5 source) {
        this.source = source;
    }

    public static LazyValue of(Provider5 source) {
        return asLazyProvider(source);
    }

    public static LazyValue memoize(Provider5 source) {
        return asLazyProvider(source);
    }

    public static LazyValue asLazyProvider(Provider5 source) {
        if (source == null) {
            throw new NullPointerException();
        }
        return source instanceof LazyValue ? (LazyValue) source : new LazyValue(source);
    }

    public static Provider2 asDoubleCheck(Provider5 source) {
        if (source instanceof LazyValue) {
            return (LazyValue) source;
        }
        if (source == null) {
            throw new NullPointerException();
        }
        return new LazyValue(source);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = source.get();
                    value = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
