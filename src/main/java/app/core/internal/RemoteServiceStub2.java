/*
 * Binder stub for a ServiceManager interface. asInterface returns the in-process implementation
 * when the binder has one, and otherwise wraps the binder in a RemoteServiceProxy3.
 * dispatchTransaction decodes codes 1 to 4, each carrying one string argument, and calls the
 * matching lookup or check on this object cast to AdapterLoader, so subclasses must also be
 * AdapterLoader.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RemoteServiceStub2 extends BinderBase implements ServiceManager {
    public static ServiceManager asInterface(IBinder binder) {
        // A null binder yields null.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
        if (queryLocalInterface instanceof ServiceManager) {
            return (ServiceManager) queryLocalInterface;
        }
        return new RemoteServiceProxy3(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        boolean isEnabled;
        // Each branch rejects trailing data, writes the no-exception header, and then writes the
        // result: a binder for codes 1 and 3, or 1 or 0 for the booleans of codes 2 and 4.
        if (code == 1) {
            String readString = data.readString();
            ParcelUtils.enforceNoDataAvail(data);
            IInterface serviceInfo = ((AdapterLoader) this).getServiceInfo(readString);
            reply.writeNoException();
            ParcelUtils.writeBinder(reply, serviceInfo);
            return true;
        } else if (code == 2) {
            String readString2 = data.readString();
            ParcelUtils.enforceNoDataAvail(data);
            isEnabled = ((AdapterLoader) this).isSupported(readString2);
            reply.writeNoException();
            reply.writeInt(isEnabled ? 1 : 0);
            return true;
        } else if (code == 3) {
            String readString3 = data.readString();
            ParcelUtils.enforceNoDataAvail(data);
            IInterface findService = ((AdapterLoader) this).findService(readString3);
            reply.writeNoException();
            ParcelUtils.writeBinder(reply, findService);
            return true;
        } else if (code != 4) {
            return false;
        } else {
            String readString4 = data.readString();
            ParcelUtils.enforceNoDataAvail(data);
            isEnabled = ((AdapterLoader) this).isEnabled(readString4);
            reply.writeNoException();
            reply.writeInt(isEnabled ? 1 : 0);
            return true;
        }
    }

    public RemoteServiceStub2() {
        super(StringDecryptor.decrypt(""));
    }
}
