/*
 * Under the owner's lock, stores the result's store as the owner's pending request and then
 * registers the result's observers. Completion only acquires and releases the same lock.
 */
package app.core.internal;

public final class OwnerCallback implements ResultCallback12 {

    public final RequestHolder owner;

    public OwnerCallback(RequestHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        synchronized (owner) {
            owner.pendingRequest = ((EventDispatcher6) result).store;
            ((EventDispatcher6) result).registerObservers();
        }
    }

    @Override
    public final void onComplete() {
        // Only acquires the owner's lock.
        synchronized (owner) {
        }
    }
}
