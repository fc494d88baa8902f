package app.core.internal;

/** The given order, reversed. */
public final class ReversedComparator extends ChainableComparator {
    public final ChainableComparator forward;

    public ReversedComparator(ChainableComparator forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object a, Object b) {
        return forward.compare(b, a);
    }

    @Override
    public ChainableComparator reverse() {
        return forward;
    }
}
