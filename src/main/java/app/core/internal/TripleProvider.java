/*
 * Builds a new FetchPipeline on each get from three wrapped providers, cast in order to
 * FetchController2, EventRouter and Cancellation; a value of the wrong type throws
 * ClassCastException.
 */
package app.core.internal;

public final class TripleProvider implements DependencyProvider {

    public final Provider5 first;
    public final Provider5 second;
    public final Provider5 third;

    public TripleProvider(
            Provider5 first,
            Provider5 second,
            Provider5 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        return new FetchPipeline((FetchController2) first.get(), (EventRouter) second.get(), (Cancellation) third.get());
    }
}
