/*
 * Local binder object holding two strings, read directly through getAppId and getAppName and by
 * remote callers through transaction codes 1 and 2. asInterface returns the same-process object
 * when the binder offers a ServiceInfoInterface locally, and otherwise wraps the binder in a
 * VersionInfoProxy.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.core.internal.BinderBase;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class StringPairStub extends BinderBase implements ServiceInfoInterface {
    public static ServiceInfoInterface asInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecryptor.decrypt(""));
        if (queryLocalInterface instanceof ServiceInfoInterface) {
            return (ServiceInfoInterface) queryLocalInterface;
        }
        return new VersionInfoProxy(iBinder);
    }

    // Code 1 replies with the first value, code 2 with the second
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any code other than 1 or 2 returns false without writing a reply.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            // The no-exception marker is written before the string, so the reply carries a success
            // status ahead of the value.
            parcel2.writeNoException();
            parcel2.writeString(this.secondValue);
            return true;
        }
        parcel2.writeNoException();
        parcel2.writeString(this.firstValue);
        return true;
    }

    @Override
    public final String getAppId() {
        return this.firstValue;
    }

    @Override
    public final String getAppName() {
        return this.secondValue;
    }

    public final String firstValue;
    public final String secondValue;

    public StringPairStub(String str, String str2) {
        super(StringDecryptor.decrypt(""));
        this.firstValue = str;
        this.secondValue = str2;
    }
}
