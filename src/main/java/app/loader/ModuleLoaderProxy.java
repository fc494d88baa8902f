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

public final class ModuleLoaderProxy extends RemoteProxy implements IInterface {

    public ModuleLoaderProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    public final ObjectHandle callQueryModule(
            ObjectHandle frameworkModleParcel1,
            String param1,
            boolean param2,
            long param3
    ) throws RemoteException {
        Parcel request = newRequest();
        ParcelWriter.writeRemoteProxy(request, frameworkModleParcel1);
        request.writeString(param1);
        request.writeInt(param2 ? 1 : 0);
        request.writeLong(param3);
        Parcel reply = transact(7, request);
        ObjectHandle result = UiHelper.readBinderInterface(reply);
        return result;
    }

    public final ObjectHandle callLookupVersion(
            ObjectHandle frameworkModleParcel1,
            String param1,
            int param2
    ) throws RemoteException {
        Parcel request = newRequest();
        ParcelWriter.writeRemoteProxy(request, frameworkModleParcel1);
        request.writeString(param1);
        request.writeInt(param2);
        Parcel reply = transact(2, request);
        ObjectHandle result = UiHelper.readBinderInterface(reply);
        return result;
    }

    public final ObjectHandle callLoadModuleWithDelegate(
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
        Parcel reply = transact(8, request);
        ObjectHandle result = UiHelper.readBinderInterface(reply);
        return result;
    }

    public final ObjectHandle callGetModule(
            ObjectHandle frameworkModleParcel1,
            String param1,
            int param2) throws RemoteException {
        Parcel request = newRequest();
        ParcelWriter.writeRemoteProxy(request, frameworkModleParcel1);
        request.writeString(param1);
        request.writeInt(param2);
        Parcel reply = transact(4, request);
        ObjectHandle result = UiHelper.readBinderInterface(reply);
        return result;
    }
}
