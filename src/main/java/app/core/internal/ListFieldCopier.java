/*
 * Handles list fields reached through UnsafeUtil offsets. getList makes sure the stored list can
 * be appended to, swapping empty, unmodifiable or frozen lists for mutable copies. clearField
 * freezes the stored list, and setField merges a source object's list into the target's.
 */
package app.core.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldCopier extends FieldAccessor {
    /**
     * The wrapper class returned by Collections.unmodifiableList, used to spot lists already
     * frozen by clearField.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * i is the extra room asked for. An empty list is replaced by a new list of capacity i. Frozen
     * lists are copied with room for their size plus i, so an unmodifiable list of 3 with i = 10
     * becomes an ArrayList with capacity 13. Lists that are already modifiable are returned as
     * they are.
     */
    public static List newListInstance(Object obj, long j, int i) {
        List arrayList;
        List<Object> list = (List) UnsafeUtil.getObject(obj, j);
        if (list.isEmpty()) {
            if (list instanceof TypedList) {
                arrayList = new LazyStringList(i);
            } else if ((list instanceof Marker26) && (list instanceof ItemList)) {
                arrayList = ((ItemList) list).mutableCopyWithCapacity(i);
            } else {
                arrayList = new ArrayList(i);
            }
            UnsafeUtil.putObject(obj, j, arrayList);
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            arrayList = new ArrayList(list.size() + i);
            arrayList.addAll(list);
            UnsafeUtil.putObject(obj, j, arrayList);
        } else if (list instanceof UnmodifiableStringList) {
            arrayList = new LazyStringList(list.size() + i);
            arrayList.addAll(arrayList.size(), (UnmodifiableStringList) list);
            UnsafeUtil.putObject(obj, j, arrayList);
        } else if (!(list instanceof Marker26) || !(list instanceof ItemList)) {
            return list;
        } else {
            ItemList ta = (ItemList) list;
            if (ta.isModifiable()) {
                return list;
            }
            ta = ta.mutableCopyWithCapacity(list.size() + i);
            UnsafeUtil.putObject(obj, j, ta);
            return ta;
        }
        return arrayList;
    }

    @Override
    public final List getList(Object obj, long j) {
        return newListInstance(obj, j, 10);
    }

    @Override
    public final void clearField(Object obj, long j) {
        List unmodifiableList;
        List list = (List) UnsafeUtil.getObject(obj, j);
        // A TypedList is replaced by its unmodifiable view.
        if (list instanceof TypedList) {
            unmodifiableList = ((TypedList) list).asUnmodifiable();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else {
            // ItemList values are frozen in place rather than wrapped, so no new list is stored.
            if ((list instanceof Marker26) && (list instanceof ItemList)) {
                ItemList ta = (ItemList) list;
                if (ta.isModifiable()) {
                    ta.makeImmutable();
                    return;
                }
                return;
            }
            // Any other list is wrapped, and the wrapper is recognised later through
            // unmodifiableListClass.
            unmodifiableList = Collections.unmodifiableList(list);
        }
        UnsafeUtil.putObject(obj, j, unmodifiableList);
    }

    @Override
    public final void setField(Object obj, Object obj2, long j) {
        // Reads the list from the source object but writes into the target.
        List list = (List) UnsafeUtil.getObject(obj2, j);
        List newListInstance = newListInstance(obj, j, list.size());
        int size = newListInstance.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) {
            newListInstance.addAll(list);
        }
        // When the target was empty, the target field is set to the source's own list object, not
        // a copy. For example, target [a] with source [b, c] becomes [a, b, c], while an empty
        // target with source [b] ends up sharing the source list.
        if (size > 0) {
            list = newListInstance;
        }
        UnsafeUtil.putObject(obj, j, list);
    }
}
