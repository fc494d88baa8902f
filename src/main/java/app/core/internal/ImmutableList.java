/*
 * Base for read-only, random-access lists. The static factories run ErrorReporter.checkElements
 * over an element array and pass it to wrapArray, which gives the shared EmptyItemList.EMPTY for
 * zero elements and an EmptyItemList otherwise. Lookups, equality and hashing are built on the
 * subclass's size() and get(i), iteration goes through listIterator, and the index-based mutators
 * here throw UnsupportedOperationException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared iterator at position 0 of the empty list; listIterator returns it for any empty list
     * instead of allocating one.
     */
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new SubListView(EmptyItemList.EMPTY, 0);

    public ImmutableList() {
    }

    /**
     * i is the number of filled slots; wrapArray itself does no copying, so a caller taking an
     * outside array clones it first, as copyOfArray does.
     */
    public static ImmutableList wrapArray(Object[] objArr, int i) {
        if (i == 0) {
            return EmptyItemList.EMPTY;
        }
        return new EmptyItemList(objArr, i);
    }

    public static ImmutableList copyOf(Collection collection) {
        // A plain collection is snapshotted with toArray; an immutable one is reused through
        // asList unless it is a partial view, which is copied into an array holding exactly its
        // elements.
        if (!(collection instanceof ImmutableCollection)) {
            Object[] objArr = collection.toArray();
            int length = objArr.length;
            ErrorReporter.checkElements(objArr, length);
            return wrapArray(objArr, length);
        }
        ImmutableList list = ((ImmutableCollection) collection).asList();
        if (!list.isPartialView()) {
            return list;
        }
        Object[] objArr2 = list.toArray();
        return wrapArray(objArr2, objArr2.length);
    }

    public static ImmutableList ofFive(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Object[] objArr = {obj, obj2, obj3, obj4, obj5};
        ErrorReporter.checkElements(objArr, 5);
        return wrapArray(objArr, 5);
    }

    public static ImmutableList ofOne(Object obj) {
        Object[] objArr = {obj};
        ErrorReporter.checkElements(objArr, 1);
        return wrapArray(objArr, 1);
    }

    public static ImmutableList copyOfArray(Object[] objArr) {
        // An empty array gives the shared EMPTY without cloning; otherwise the clone keeps later
        // writes to the caller's array out of the list.
        if (objArr.length == 0) {
            return EmptyItemList.EMPTY;
        }
        Object[] objArr2 = objArr.clone();
        int length = objArr2.length;
        ErrorReporter.checkElements(objArr2, length);
        return wrapArray(objArr2, length);
    }

    public static ImmutableList ofTwo(Object obj, Object obj2) {
        Object[] objArr = {obj, obj2};
        ErrorReporter.checkElements(objArr, 2);
        return wrapArray(objArr, 2);
    }

    public static ImmutableList ofThree(Object obj, Object obj2, Object obj3) {
        Object[] objArr = {obj, obj2, obj3};
        ErrorReporter.checkElements(objArr, 3);
        return wrapArray(objArr, 3);
    }

    @Override
    public int copyIntoArray(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    @Deprecated
    public final ImmutableList asList() {
        return this;
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        // On a list of size 5, subList(0,5) returns this, subList(2,2) returns EMPTY and
        // subList(1,4) returns a ListSlice from offset 1 with length 3.
        ErrorReporter.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return EmptyItemList.EMPTY;
        }
        return new ListSlice(this, i, i3);
    }

    @Override
    public final ReadOnlyListIterator listIterator(int i) {
        int size = size();
        StringDecryptor.decrypt("");
        ErrorReporter.checkPositionIndex(i, size);
        return isEmpty() ? EMPTY_ITERATOR : new SubListView(this, i);
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any List of the same size whose elements match pairwise under
        // ErrorReporter.objectsEqual; RandomAccess lists are compared by index, others by walking
        // both iterators together.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List<Object> list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        int i = 0;
        if (list instanceof RandomAccess) {
            while (i < size) {
                if (!ErrorReporter.objectsEqual(get(i), list.get(i))) {
                    return false;
                }
                i++;
            }
            return true;
        }
        Iterator it = iterator();
        Iterator it2 = list.iterator();
        while (it.hasNext()) {
            if (!it2.hasNext() || !ErrorReporter.objectsEqual(it.next(), it2.next())) {
                return false;
            }
        }
        if (!it2.hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same recurrence as List.hashCode: start at 1 and fold each element as 31*h plus its
            // hash, e.g. [x] gives 31 + x.hashCode(); elements are dereferenced, so they must be
            // non-null.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // null is never found, so contains(null) is false without a scan.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so the highest matching index is returned.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
