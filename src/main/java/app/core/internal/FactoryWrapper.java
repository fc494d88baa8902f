/*
 * On each get, wraps the state read directly from a ValueProvider3 in a new
 * MediaControllerAdapter; the provider must be that concrete type.
 */
package app.core.internal;

public final class FactoryWrapper implements Provider5 {
    public final Provider5 source;

    @Override
    public final Object get() {
        ResultB state = ((ValueProvider3) this.source).getState();
        return new MediaControllerAdapter(state);
    }

    public FactoryWrapper(Provider5 provider) {
        this.source = provider;
    }
}
