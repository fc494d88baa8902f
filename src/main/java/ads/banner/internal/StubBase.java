/*
 * Server-side binder stub for AdStateListener. asInterface returns a local implementation or wraps
 * a remote binder in ConsentProxy. dispatchTransaction decodes incoming calls and forwards them to
 * the subclass, which must be a CallbackForwarder because both branches cast this to that type.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.core.internal.BinderBase;
import app.core.internal.ParcelUtils;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class StubBase extends BinderBase implements AdStateListener {
    public StubBase() {
        super(StringDecryptor.decrypt(""));
    }

    public static AdStateListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecryptor.decrypt(""));
        return queryLocalInterface instanceof AdStateListener ? (AdStateListener) queryLocalInterface : new ConsentProxy(iBinder);
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads a VersionInfo and passes it to setCallback. Code 2 calls isReady and writes
        // the result as the int 1 or 0. Any other code returns false and writes nothing to the
        // reply.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            boolean isReady = ((CallbackForwarder) this).isReady();
            // The no-exception header comes before the result, so the client reads that header
            // first and then the int.
            reply.writeNoException();
            ClassLoader classLoader = ParcelUtils.classLoader;
            reply.writeInt(isReady ? 1 : 0);
        } else {
            VersionInfo versionInfo = (VersionInfo) ParcelUtils.readParcelable(data, VersionInfo.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            ((CallbackForwarder) this).setCallback(versionInfo);
            reply.writeNoException();
        }
        return true;
    }
}
