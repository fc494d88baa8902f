/*
 * Adapts two caller-supplied atomic field updaters on SuppressedTrackingFuture to the Evaluator
 * operations. evaluate atomically decrements the integer field, and collectKeys sets the reference
 * field to the second set.
 */
package app.core.internal;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAccessor extends Evaluator {
    public final AtomicIntegerFieldUpdater<SuppressedTrackingFuture> countUpdater;
    public final AtomicReferenceFieldUpdater<SuppressedTrackingFuture, Set<Throwable>> refUpdater;

    public FieldUpdaterAccessor(final AtomicReferenceFieldUpdater<SuppressedTrackingFuture, Set<Throwable>> refUpdater, final AtomicIntegerFieldUpdater<SuppressedTrackingFuture> countUpdater) {
        this.refUpdater = refUpdater;
        this.countUpdater = countUpdater;
    }

    @Override
    public final int evaluate(final SuppressedTrackingFuture suppressedTrackingFuture) {
        // Returns the count after the decrement, so a count of 3 yields 2.
        return this.countUpdater.decrementAndGet(suppressedTrackingFuture);
    }

    @Override
    public final void collectKeys(final SuppressedTrackingFuture suppressedTrackingFuture, final Set set, final Set set2) {
        // Installs the set only while the field is still unset.
        while (!this.refUpdater.compareAndSet(suppressedTrackingFuture, null, set2) && this.refUpdater.get(suppressedTrackingFuture) == null) {
        }
    }
}
