package app.core.internal;

/** An aggregate future that keeps each input future's value by its index (what NullableList collects into a list). */
public abstract class MultiFuture extends AggregateFuture {

    public MultiFuture(ImmutableCollection futures, boolean allMustSucceed, boolean collectValues) {
        super(futures, allMustSucceed, collectValues);
    }

    public abstract void collectOneValue(int index, Object value);

    @Override
    public final void setValue(int index, Object value) {
        collectOneValue(index, value);
    }

    public final void initialize() {
        start();
    }
}
