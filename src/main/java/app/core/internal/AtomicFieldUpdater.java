/*
 * Lock-based implementation of the AtomicUpdater operations on a FutureState. Each compare-and-set
 * or get-and-set on value, node or waiters runs inside synchronized on that FutureState, so
 * updates to one future are serialized against each other. The ThreadNode setters at the end write
 * their fields directly without taking any lock.
 */
package app.core.internal;

public final class AtomicFieldUpdater extends AtomicUpdater {
    @Override
    public final boolean compareAndSetValue(FutureState futureState, Object obj, Object obj2) {
        // Compares by reference (!=), not equals, so only the identical expected object allows the
        // swap. On a mismatch nothing changes and false is returned.
        synchronized (futureState) {
            if (futureState.value != obj) {
                return false;
            }
            futureState.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetNode(FutureState futureState, ListNode listNode, ListNode listNode2) {
        synchronized (futureState) {
            if (futureState.node != listNode) {
                return false;
            }
            futureState.node = listNode2;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiter(FutureState futureState, ThreadNode threadNode, ThreadNode threadNode2) {
        synchronized (futureState) {
            if (futureState.waiters != threadNode) {
                return false;
            }
            futureState.waiters = threadNode2;
            return true;
        }
    }

    @Override
    public final ListNode getAndSetNode(FutureState futureState, ListNode listNode) {
        ListNode listNode2;
        synchronized (futureState) {
            listNode2 = futureState.node;
            // Skips the write when the new node is already current, but returns the old value
            // either way. For example, swapping in the current node returns that same node.
            if (listNode2 != listNode) {
                futureState.node = listNode;
            }
        }
        return listNode2;
    }

    @Override
    public final ThreadNode getAndSetWaiter(FutureState futureState, ThreadNode threadNode) {
        ThreadNode threadNode2;
        synchronized (futureState) {
            threadNode2 = futureState.waiters;
            if (threadNode2 != threadNode) {
                futureState.waiters = threadNode;
            }
        }
        return threadNode2;
    }

    @Override
    public final void putNext(ThreadNode threadNode, ThreadNode threadNode2) {
        threadNode.next = threadNode2;
    }

    @Override
    public final void putThread(ThreadNode threadNode, Thread thread) {
        threadNode.thread = thread;
    }
}
