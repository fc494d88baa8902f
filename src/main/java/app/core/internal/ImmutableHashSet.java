/*
 * Immutable set that stores its members twice: in order in elements, which serves iteration, the
 * list view and array copies, and in an open-addressed hash table that contains searches. The hash
 * code is stored at construction rather than recomputed. Each probe index is ANDed with mask to
 * keep it inside the table. EMPTY uses a zero-length table, which contains treats as holding
 * nothing.
 */
package app.core.internal;

import java.util.Iterator;

public final class ImmutableHashSet extends ImmutableSet {
    public static final Object[] EMPTY_ARRAY;
    public static final ImmutableHashSet EMPTY;
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] table;
    public final transient int mask;
    /**
     * Number of members; only the first size slots of elements are ever read or copied.
     */
    public final transient int size;

    static {
        EMPTY_ARRAY = new Object[0];
        EMPTY = new ImmutableHashSet(ImmutableHashSet.EMPTY_ARRAY, 0, ImmutableHashSet.EMPTY_ARRAY, 0, 0);
    }

    public ImmutableHashSet(final Object[] elements, final int hashCodeValue, final Object[] table, final int mask, final int size) {
        super();
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public int internalArrayEnd() {
        return this.size;
    }

    @Override
    public int copyIntoArray(final Object[] array, int n) {
        // Copies the size members into array starting at offset n and returns the next free
        // offset; for example, n = 3 and size 4 give 7.
        System.arraycopy(this.elements, 0, array, n, this.size);
        n += this.size;
        return n;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public ReadOnlyIterator unmodifiableIterator() {
        return this.asList().listIterator(0);
    }

    @Override
    public Object[] internalArray() {
        return this.elements;
    }

    @Override
    public ImmutableList createAsList() {
        return ImmutableList.wrapArray(this.elements, this.size);
    }

    @Override
    public boolean contains(final Object o) {
        // null is never reported as a member, so it returns false without probing.
        if (o != null) {
            final Object[] table = this.table;
            if (table.length != 0) {
                // Linear probing over the hash table until an empty slot is hit.
                for (int i = Preconditions.hashOf(o); true; ++i) {
                    // Masking wraps a probe that runs past the last slot back to slot 0. The loop
                    // ends only at an equal element or at a null slot.
                    i &= this.mask;
                    final Object o2 = table[i];
                    if (o2 == null) {
                        return false;
                    }
                    if (o2.equals(o)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public Iterator iterator() {
        return this.asList().listIterator(0);
    }

    @Override
    public int size() {
        return this.size;
    }
}
