/*
 * Abstract hook whose two final methods only forward to the abstract evaluate and collectKeys, so
 * subclasses supply the behavior while callers use decrementRemaining and
 * compareAndSetSeenExceptions.
 */
package app.core.internal;

import java.util.Set;

public abstract class Evaluator {
    public abstract int evaluate(SuppressedTrackingFuture future);

    public abstract void collectKeys(SuppressedTrackingFuture future, Set set,
                                     Set set2);

    public final int decrementRemaining(SuppressedTrackingFuture future) {
        return evaluate(future);
    }

    public final void compareAndSetSeenExceptions(SuppressedTrackingFuture future, Set expect, Set update) {
        collectKeys(future, expect, update);
    }
}
