/*
 * Each get() builds a new WrappedService around a MediaAspect made from the state of the wrapped
 * MediaAspectFactory's inner ValueProvider3. Other provider types throw ClassCastException.
 */
package app.core.internal;

public final class WrappedServiceFactory implements Provider5 {
    public final Provider5 provider;

    public WrappedServiceFactory(Provider5 valueSupplier7) {
        this.provider = valueSupplier7;
    }

    @Override
    public final Object get() {
        return new WrappedService(new MediaAspect(((ValueProvider3) ((MediaAspectFactory) this.provider).provider).getState()));
    }
}
