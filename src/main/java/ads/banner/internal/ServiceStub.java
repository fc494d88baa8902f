/*
 * Server side of a binder interface that answers two calls, plus a helper that gives clients an
 * AdapterCreatorProvider from a binder. asInterface returns the local implementation when the
 * binder is in the same process, and otherwise wraps the binder in an SdkInfoProxy.
 * dispatchTransaction routes incoming transaction codes to the abstract getters and writes a
 * no-exception marker before each result.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.core.internal.BinderBase;
import app.core.internal.ParcelUtils;
import app.core.internal.ServiceManager;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ServiceStub extends BinderBase implements AdapterCreatorProvider {
    public static AdapterCreatorProvider asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
        if (queryLocalInterface instanceof AdapterCreatorProvider) {
            return (AdapterCreatorProvider) queryLocalInterface;
        }
        return new SdkInfoProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                ParcelableVersion liteSdkVersion = getLiteSdkVersion();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, liteSdkVersion);
                break;
            case 2:
                ServiceManager adapterCreator = getAdapterCreator();
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, adapterCreator);
                break;
            default:
                return false;
        }
        return true;
    }

    public ServiceStub() {
        super(StringDecryptor.decrypt(""));
    }
}
