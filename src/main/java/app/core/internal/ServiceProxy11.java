package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Calls the ads module's ad overlay creator in another process: its one call (code 1) takes the activity and returns
 * the overlay's binder. Its interface descriptor is hidden in the first commit, so empty.
 */
public final class ServiceProxy11 extends RemoteProxy2 implements OverlayBinderFactory {
    public ServiceProxy11(IBinder remote) {
        super(remote, "");
    }

    @Override
    public final IBinder getBinder(IObjectWrapper activity) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, activity);
        Parcel reply = transactWithReply(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
