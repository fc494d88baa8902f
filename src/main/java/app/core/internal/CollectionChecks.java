// Replacement for the Guava collection helpers FilteredSet (Guava's Sets.filter view) calls, written from that caller;
// the checks hand on to Preconditions, the copy to Guava's Iterators.
package app.core.internal;

import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void require(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static <T> T checkNotNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static <T> boolean fill(Collection<T> target, Iterator<? extends T> iterator) {
        return Iterators.addAll(target, iterator);
    }

    /**
     * Finishes a removal of the elements the predicate accepts when the list refused an in-place move: drops the
     * accepted elements after {@code from}, then the slots {@code to..from-1} already moved down.
     */
    public static <E> void fallbackRemove(List<E> list, Predicate<? super E> predicate, int to, int from) {
        for (int n = list.size() - 1; n > from; n--) {
            if (predicate.test(list.get(n))) {
                list.remove(n);
            }
        }
        for (int n = from - 1; n >= to; n--) {
            list.remove(n);
        }
    }
}
