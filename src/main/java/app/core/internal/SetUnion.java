/*
 * Builds an unmodifiable set from two lists of providers. Each primary provider supplies one
 * element, and each secondary provider supplies a collection whose elements are all added. Null
 * elements throw NullPointerException, and duplicate elements collapse into a single entry.
 */
package app.core.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class SetUnion implements DependencyProvider {
    public static final int DEFAULT_SIZE;
    public final List primary;
    public final List secondary;

    static {
        DEFAULT_SIZE = 0;
        SetHelper.register(Collections.emptySet());
    }

    public SetUnion(List list, List list2) {
        this.primary = list;
        this.secondary = list2;
    }

    @Override
    public final Set get() {
        // The capacity counts the primary providers plus every secondary element before duplicates
        // are removed; for example, 2 primaries and collections of 3 and 4 give 9.
        int size = this.primary.size();
        // Secondary collections are fetched once, before the set is built, so their sizes can size
        // it and they are not asked for again.
        ArrayList arrayList = new ArrayList(this.secondary.size());
        int size2 = this.secondary.size();
        for (int i = 0; i < size2; i++) {
            Collection collection = (Collection) ((Provider5) this.secondary.get(i)).get();
            size += collection.size();
            arrayList.add(collection);
        }
        HashSet hashSet = new HashSet(Preconditions.capacityFor(size));
        int size3 = this.primary.size();
        for (int i2 = 0; i2 < size3; i2++) {
            Object obj = ((Provider5) this.primary.get(i2)).get();
            Objects.requireNonNull(obj);
            hashSet.add(obj);
        }
        int size4 = arrayList.size();
        for (int i3 = 0; i3 < size4; i3++) {
            for (Object obj2 : (Collection) arrayList.get(i3)) {
                Objects.requireNonNull(obj2);
                hashSet.add(obj2);
            }
        }
        return Collections.unmodifiableSet(hashSet);
    }
}
