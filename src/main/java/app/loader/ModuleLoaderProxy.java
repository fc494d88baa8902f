/*
 * Client-side binder proxy that marshals calls to a remote binder object. Each method builds a
 * request with newRequest, writes its arguments in a fixed order, sends it with a transaction code
 * through transact, and decodes the reply into an IObjectWrapper with
 * UiHelper.readAdContextFromParcel. The write order, types and codes must match what the receiving
 * side reads, so reordering or retyping any argument breaks the call. No state is kept beyond the
 * binder and descriptor handed to RemoteProxy.
 */
package app.loader;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import app.core.internal.ParcelUtils;
import ipc.binder.RemoteProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ModuleLoaderProxy extends RemoteProxy implements IInterface {

    public ModuleLoaderProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    public final IObjectWrapper callQueryModule(
            IObjectWrapper frameworkModleParcel1,
            String param1,
            boolean param2,
            long param3
    ) throws RemoteException {
        Parcel request = newRequest();
        ParcelUtils.writeBinder(request, frameworkModleParcel1);
        request.writeString(param1);
        // The boolean is encoded as an int, 1 or 0, so the receiver must read an int in this slot.
        request.writeInt(param2 ? 1 : 0);
        request.writeLong(param3);
        // Code 7 is the only layout here that ends with a long.
        Parcel reply = transact(7, request);
        IObjectWrapper result = UiHelper.readAdContextFromParcel(reply);
        return result;
    }

    public final IObjectWrapper callLookupVersion(
            IObjectWrapper frameworkModleParcel1,
            String param1,
            int param2
    ) throws RemoteException {
        Parcel request = newRequest();
        ParcelUtils.writeBinder(request, frameworkModleParcel1);
        request.writeString(param1);
        request.writeInt(param2);
        Parcel reply = transact(2, request);
        IObjectWrapper result = UiHelper.readAdContextFromParcel(reply);
        return result;
    }

    public final IObjectWrapper callLoadModuleWithDelegate(
            IObjectWrapper frameworkModleParcel1,
            String param1,
            int param2,
            IObjectWrapper frameworkModleParcel2
    ) throws RemoteException {
        Parcel request = newRequest();
        ParcelUtils.writeBinder(request, frameworkModleParcel1);
        request.writeString(param1);
        request.writeInt(param2);
        // Code 8 is the only call here that sends a second wrapper binder after the int.
        ParcelUtils.writeBinder(request, frameworkModleParcel2);
        Parcel reply = transact(8, request);
        IObjectWrapper result = UiHelper.readAdContextFromParcel(reply);
        return result;
    }

    public final IObjectWrapper callGetModule(
            IObjectWrapper frameworkModleParcel1,
            String param1,
            int param2) throws RemoteException {
        Parcel request = newRequest();
        ParcelUtils.writeBinder(request, frameworkModleParcel1);
        request.writeString(param1);
        request.writeInt(param2);
        Parcel reply = transact(4, request);
        IObjectWrapper result = UiHelper.readAdContextFromParcel(reply);
        return result;
    }
}
