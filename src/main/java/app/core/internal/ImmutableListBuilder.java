/*
 * Growable array builder for list elements. add rejects nulls and appends after ensuring room,
 * while addAll presizes for collections and copies ImmutableCollection contents in bulk.
 * copyOnWrite marks the array as shared, so the next capacity check clones it before any write.
 */
package app.core.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public class ImmutableListBuilder extends CapacityGrowth {

    public Object[] elements;
    public boolean copyOnWrite;
    public int size;

    public ImmutableListBuilder(int capacity) {
        this.elements = new Object[capacity];
        this.size = 0;
    }

    @Override
    public CapacityGrowth withValue(Object item) {
        return add(item);
    }

    public final ImmutableListBuilder add(Object obj) {
        Objects.requireNonNull(obj);
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
        return this;
    }

    public final CapacityGrowth addAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection<?> collection = (Collection) iterable;
            // Room for the whole collection is reserved before either the bulk copy or the
            // per-element loop.
            ensureCapacity(collection.size() + this.size);
            if (collection instanceof ImmutableCollection) {
                // The returned value becomes the new size.
                this.size = ((ImmutableCollection) collection).copyIntoArray(this.elements, this.size);
                return this;
            }
        }
        for (Object obj : iterable) {
            withValue(obj);
        }
        return this;
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        // When there is already enough room, only a shared array needs cloning, and it keeps the
        // same length.
        if (length >= i) {
            if (!this.copyOnWrite) {
                return;
            }
            this.elements = objArr.clone();
        } else {
            // When the array is too small, it is copied to the length growCapacity returns for the
            // current length and the required minimum.
            int newCapacity = CapacityGrowth.growCapacity(length, i);
            this.elements = Arrays.copyOf(this.elements, newCapacity);
        }
        this.copyOnWrite = false;
    }
}
