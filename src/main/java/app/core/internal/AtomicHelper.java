// Replacement for Guava's AbstractFuture.AtomicHelper, renamed into this package by the app's build: the atomic
// operations on a future's waiter list, listener list and value that UpdaterHelper (the field-updater form) does.
package app.core.internal;

public abstract class AtomicHelper {
    public abstract void setThread(ThreadNode threadNode, Thread thread);

    public abstract void setNext(ThreadNode threadNode, ThreadNode next);

    public abstract ThreadNode getAndSetWaiters(FutureState futureState, ThreadNode threadNode);

    public abstract ListenerNode getAndSetListeners(FutureState futureState, ListenerNode listenerNode);

    public abstract boolean casWaiters(FutureState futureState, ThreadNode expect, ThreadNode update);

    public abstract boolean casListeners(FutureState futureState, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureState futureState, Object expect, Object update);
}
