/*
 * Returns a new ProvidedComponent from every get(), so callers never share one.
 */
package app.core.internal;

public final class FactoryProvider implements Provider5 {
    @Override
    public final Object get() {
        return new ProvidedComponent();
    }
}
