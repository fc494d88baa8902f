/*
 * ImmutableSet holding exactly one non-null element; its size, iterators, list view and queries
 * are all answered from that element.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import java.util.Iterator;
import java.util.Objects;

public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    /**
     * Writes the element at index i and returns the next free index, e.g. i = 3 fills slot 3 and
     * returns 4.
     */
    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final ImmutableList asList() {
        return ImmutableList.ofOne(this.element);
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return new SingleValueIterator(this.element);
    }

    @Override
    public final boolean contains(Object obj) {
        // Equality is tested from the element's side, so contains(null) is false under the equals
        // contract.
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // The element's own hash matches the Set rule of summing member hashes when there is one
        // member.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingleValueIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String obj = this.element.toString();
        return UiHelper.concat("KA==", new StringBuilder(), obj, "Lg==");
    }

    public SingletonImmutableSet(Object obj) {
        // Refusing null lets contains, hashCode and toString call the element without checks.
        Objects.requireNonNull(obj);
        this.element = obj;
    }
}
