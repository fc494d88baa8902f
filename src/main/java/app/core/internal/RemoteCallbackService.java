package app.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The overlay service's binder interface, as the client's tasks call it. */
public interface RemoteCallbackService extends IInterface {
    void submitRequest(String packageName, Bundle request, DispatchingCallbackStub callback) throws RemoteException;

    void requestSync(Bundle request, DispatchingCallbackStub callback) throws RemoteException;
}
