/*
 * Base for a request bound to a ServiceClient with an optional payload. Subclasses define deliver
 * and cancel. release drops the payload and unregisters this request from the client's
 * listenerHolders.
 */
package app.account.service;

import androidx.annotation.Nullable;

public abstract class PendingRequest {
    public final ServiceClient manager;
    @Nullable
    public Object payload;

    public boolean isDone;

    public PendingRequest(ServiceClient serviceClient, @Nullable Object payload) {
        this.manager = serviceClient;
        this.payload = payload;
        this.isDone = false;
    }

    public abstract void deliver(Object obj);
    public abstract void cancel();
    public final void release() {
        synchronized (this) {
            this.payload = null;
        }
        // The two locks are taken one after the other, never nested, so no lock order between them
        // has to be kept.
        synchronized (this.manager.listenerHolders) {
            this.manager.listenerHolders.remove(this);
        }
    }
}
