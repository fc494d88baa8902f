/*
 * Binder stub that handles transaction code 1. It reads a strong binder and turns it into an
 * IRemoteDataService, passing that service to registerCallback, which subclasses supply. A binder
 * whose local interface matches is used directly, any other binder is wrapped in a
 * RemoteDataServiceProxy, and a null binder yields null.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CallbackStub extends BinderBase implements RemoteCallbackRegistrar {

    public CallbackStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        final IRemoteDataService service;
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringDecryptor.decrypt(""));
            if (queryLocalInterface instanceof IRemoteDataService) {
                service = (IRemoteDataService) queryLocalInterface;
            } else {
                service = new RemoteDataServiceProxy(strongBinder);
            }
        }
        // Runs after the binder is read and before the callback is registered; the reply then
        // reports no exception.
        ParcelUtils.enforceNoDataAvail(data);
        this.registerCallback(service);
        reply.writeNoException();
        return true;
    }
}
