/*
 * Groups two executors, a connection handler and a Provider2, all fixed at construction; the first
 * executor becomes primaryStore and the second secondaryStore.
 */
package app.core.internal;

public final class ServiceBundle {
    public final ListeningExecutor primaryStore;
    public final ListeningExecutor secondaryStore;
    public final ServiceConnectionHandler clock;
    public final Provider2 worker;

    public ServiceBundle(ListeningExecutor store, ListeningExecutor listener, ServiceConnectionHandler listenerCollection, Provider2 worker) {
        this.primaryStore = store;
        this.secondaryStore = listener;
        this.clock = listenerCollection;
        this.worker = worker;
    }
}
