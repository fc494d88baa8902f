/*
 * Live collection of every value across a multimap's per-key collections. contains scans each
 * collection from getValues(), while clear, iterator and size cast the backing to
 * AbstractKeyedMultimap, so those three need that subtype; size reads its totalSize field rather
 * than counting.
 */
package app.core.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class MapValuesView2 extends AbstractCollection {
    public final MultimapBase backing;

    public MapValuesView2(MultimapBase multimapBase) {
        this.backing = multimapBase;
    }

    @Override
    public boolean contains(Object obj) {
        for (Collection collection : (Collection<Collection>) this.backing.getValues().values()) {
            if (collection.contains(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clear() {
        ((AbstractKeyedMultimap) this.backing).clear();
    }

    @Override
    public Iterator iterator() {
        AbstractKeyedMultimap abstractKeyedMultimap = (AbstractKeyedMultimap) this.backing;
        Objects.requireNonNull(abstractKeyedMultimap);
        return new MultiCollectionIterator(abstractKeyedMultimap);
    }

    @Override
    public int size() {
        return ((AbstractKeyedMultimap) this.backing).totalSize;
    }
}
