package app.core.internal;

/** A read-only view of a run of an {@link ImmutableList}: length items from offset on. */
public final class ListSlice extends ImmutableList {
    public final ImmutableList parent;
    public final int offset;
    public final int length;

    public ListSlice(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, length);
        return parent.get(offset + i);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
