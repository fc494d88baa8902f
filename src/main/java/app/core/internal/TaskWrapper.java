package app.core.internal;

import android.os.RemoteException;

/** Hands a loaded app-open ad to the load callback held in a listener slot. */
public final class TaskWrapper implements Action2 {
    public final ServiceInterface payload;

    public TaskWrapper(ServiceInterface payload) {
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) throws RemoteException {
        ((ResultListener4) obj).onPayload(this.payload);
    }
}
