package app.core.internal;

import com.google.common.collect.Sets;

import java.util.Set;

/** Set helpers of the SDK's collection views. */
public final class MiscUtils {

    private MiscUtils() {
    }

    /** The hash code a set must have: the sum of its elements' hash codes. */
    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /** A future that has already failed with the given error. */
    public static com.google.common.util.concurrent.ListenableFuture failedFuture(Throwable failure) {
        return Futures.immediateFailedFuture(failure);
    }

    /** A live view of the elements of the set that pass the predicate. */
    public static Set filter(Set set, Predicate predicate) {
        return Sets.filter((Set<Object>) set, predicate::test);
    }
}
