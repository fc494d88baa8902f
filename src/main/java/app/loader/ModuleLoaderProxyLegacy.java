/*
 * Binder proxy with two calls that each write a wrapper binder, a string, an int and a second
 * wrapper binder, in that order, then send the request and decode the reply into an IObjectWrapper
 * with UiHelper.readAdContextFromParcel. Only the transaction code differs between them.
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

public final class ModuleLoaderProxyLegacy
        extends RemoteProxy implements IInterface {

    public ModuleLoaderProxyLegacy(IBinder jIBinder) {
        super(jIBinder, StringDecryptor.decrypt(""));
    }

    public final IObjectWrapper callLoadModuleLegacy(
            IObjectWrapper frameworkModleParcel1,
            String param1,
            int version,
            IObjectWrapper frameworkModleParcel2
    ) throws RemoteException {
        Parcel request = newRequest();
        ParcelUtils.writeBinder(request, frameworkModleParcel1);
        request.writeString(param1);
        request.writeInt(version);
        ParcelUtils.writeBinder(request, frameworkModleParcel2);
        // Code 3; the int written just before is the version argument.
        Parcel reply = transact(3, request);
        IObjectWrapper result = UiHelper.readAdContextFromParcel(reply);
        return result;
    }

    public final IObjectWrapper callLookupVersionLegacy(
            IObjectWrapper frameworkModleParcel1,
            String param1,
            int param2,
            IObjectWrapper frameworkModleParcel2
    ) throws RemoteException {
        Parcel request = newRequest();
        ParcelUtils.writeBinder(request, frameworkModleParcel1);
        request.writeString(param1);
        request.writeInt(param2);
        ParcelUtils.writeBinder(request, frameworkModleParcel2);
        // Code 2 here expects a trailing second binder, unlike the code 2 layout of
        // ModuleLoaderProxy.callLookupVersion, so the two proxies are not interchangeable for that
        // call.
        Parcel reply = transact(2, request);
        IObjectWrapper result = UiHelper.readAdContextFromParcel(reply);
        return result;
    }
}
