/*
 * Maps any input to the future that prepareRequest returns on the owner's worker, passing the
 * stored key and index and not using the input. The worker is read from the owner on every call,
 * so it must hold a RemoteRequestHandler by then.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class DeferredResultMapper implements ResultMapper3 {
    public final ServiceBundle owner;

    public final MessageParcel key;

    public final int index;

    public DeferredResultMapper(ServiceBundle owner, MessageParcel key, int index) {
        this.owner = owner;
        this.key = key;
        this.index = index;
    }

    @Override
    public final ListenableFuture map(Object input) {
        ServiceBundle owner = this.owner;
        return ((RemoteRequestHandler) owner.worker.get()).prepareRequest(
                this.key, this.index);
    }
}
