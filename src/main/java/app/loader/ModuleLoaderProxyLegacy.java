package app.loader;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import ipc.binder.ParcelWriter;
import ipc.binder.RemoteProxy;
import ipc.wrapper.ObjectHandle;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ModuleLoaderProxyLegacy
        extends RemoteProxy implements IInterface {

    public ModuleLoaderProxyLegacy(IBinder jIBinder) {
        super(jIBinder, StringDecryptor.decrypt(""));
    }

    public final ObjectHandle callLoadModuleLegacy(
            ObjectHandle frameworkModleParcel1,
            String param1,
            int version,
            ObjectHandle frameworkModleParcel2
    ) throws RemoteException {
        Parcel request = newRequest();
        ParcelWriter.writeRemoteProxy(request, frameworkModleParcel1);
        request.writeString(param1);
        request.writeInt(version);
        ParcelWriter.writeRemoteProxy(request, frameworkModleParcel2);
        Parcel reply = transact(3, request);
        ObjectHandle result = UiHelper.readBinderInterface(reply);
        return result;
    }

    public final ObjectHandle callLookupVersionLegacy(
            ObjectHandle frameworkModleParcel1,
            String param1,
            int param2,
            ObjectHandle frameworkModleParcel2
    ) throws RemoteException {
        Parcel request = newRequest();
        ParcelWriter.writeRemoteProxy(request, frameworkModleParcel1);
        request.writeString(param1);
        request.writeInt(param2);
        ParcelWriter.writeRemoteProxy(request, frameworkModleParcel2);
        Parcel reply = transact(2, request);
        ObjectHandle result = UiHelper.readBinderInterface(reply);
        return result;
    }
}
