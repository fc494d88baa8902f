package app.core.internal;

public final class TripleProvider implements DependencyProvider {

    public final ValueSupplier7 first;
    public final ValueSupplier7 second;
    public final ValueSupplier7 third;

    public TripleProvider(
            ValueSupplier7 first,
            ValueSupplier7 second,
            ValueSupplier7 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        return new FetchPipeline((FetchController2) first.get(), (EventRouter) second.get(), (Cancellation) third.get());
    }
}
