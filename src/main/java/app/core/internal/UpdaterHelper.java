/*
 * Implements AtomicHelper's atomic field operations with one AtomicReferenceFieldUpdater per
 * field: a ThreadNode's thread and next link, and a FutureState's waiters, listeners and value.
 * The getAndSet methods swap a whole list head in one step. The set methods use lazySet. The
 * compare-and-set methods all go through FieldUpdaterCompat.compareAndSetField with the matching
 * updater.
 */
package app.core.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterHelper extends AtomicHelper {

    public final AtomicReferenceFieldUpdater<ThreadNode, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<ThreadNode, ThreadNode> nextUpdater;
    public final AtomicReferenceFieldUpdater<FutureState, ThreadNode> waitersUpdater;
    public final AtomicReferenceFieldUpdater<FutureState, ListenerNode> listenersUpdater;
    public final AtomicReferenceFieldUpdater<FutureState, Object> valueUpdater;

    /**
     * The updaters arrive untyped and are stored in typed fields; each must target the matching
     * class and field type, or the later updater calls fail at runtime.
     */
    public UpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater,
            AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final ListenerNode getAndSetListeners(FutureState futureState, ListenerNode listenerNode) {
        // Swaps in a new listeners head and returns the previous one, so a caller can take the
        // whole list in one atomic step.
        return listenersUpdater.getAndSet(futureState, listenerNode);
    }

    @Override
    public final ThreadNode getAndSetWaiters(FutureState futureState, ThreadNode threadNode) {
        return waitersUpdater.getAndSet(futureState, threadNode);
    }

    @Override
    public final void setNext(ThreadNode threadNode, ThreadNode next) {
        // lazySet gives an ordered write that is not reordered with earlier writes but may become
        // visible to other threads later than a volatile write would.
        nextUpdater.lazySet(threadNode, next);
    }

    @Override
    public final void setThread(ThreadNode threadNode, Thread thread) {
        threadUpdater.lazySet(threadNode, thread);
    }

    @Override
    public final boolean casValue(FutureState futureState, Object expect, Object update) {
        // The value compare-and-set is delegated to FieldUpdaterCompat with the value updater; the
        // listeners and waiters versions below do the same with their own updaters.
        return FieldUpdaterCompat.compareAndSetField(valueUpdater, futureState, expect, update);
    }

    @Override
    public final boolean casListeners(FutureState futureState, ListenerNode expect, ListenerNode update) {
        return FieldUpdaterCompat.compareAndSetField(listenersUpdater, futureState, expect, update);
    }

    @Override
    public final boolean casWaiters(FutureState futureState, ThreadNode expect, ThreadNode update) {
        return FieldUpdaterCompat.compareAndSetField(waitersUpdater, futureState, expect, update);
    }
}
