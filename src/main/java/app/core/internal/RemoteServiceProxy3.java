/*
 * Client proxy for a remote service manager. Each query writes one string argument, performs a
 * blocking transaction with codes 1 to 4, reads the reply, and recycles the reply parcel before
 * returning. The two binder-returning calls reuse a local interface when the binder lives in this
 * process, and otherwise wrap the binder in a proxy.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import resources.strings.Stable6;

public final class RemoteServiceProxy3 extends RemoteProxy2 implements ServiceManager {
    public RemoteServiceProxy3(IBinder iBinder) {
        super(iBinder, Stable6.decrypt(""));
    }

    @Override
    public final boolean isSupported(String str) {
        Parcel obtainParcel = newRequest();
        obtainParcel.writeString(str);
        Parcel transactWithReply = transactAndRead(2, obtainParcel);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The reply carries the boolean as an int: any non-zero value means true.
        boolean z = transactWithReply.readInt() != 0;
        // The reply is recycled only after it has been read, and it must not be touched
        // afterwards.
        transactWithReply.recycle();
        return z;
    }

    @Override
    public final IAdService findService(String str) {
        Parcel obtainParcel = newRequest();
        obtainParcel.writeString(str);
        Parcel transactWithReply = transactAndRead(3, obtainParcel);
        IBinder readStrongBinder = transactWithReply.readStrongBinder();
        int defaultFlags = ServiceStub2.DEFAULT_FLAGS;
        IAdService adService;
        // A null binder in the reply yields null, not a proxy.
        if (readStrongBinder == null) {
            adService = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(Stable6.decrypt(""));
            // queryLocalInterface returns the real object for an in-process service, so
            // ServiceProxy2 is built only for a remote binder.
            adService = queryLocalInterface instanceof IAdService ? (IAdService) queryLocalInterface : new ServiceProxy2(readStrongBinder);
        }
        transactWithReply.recycle();
        return adService;
    }

    @Override
    public final boolean isEnabled(String str) {
        Parcel obtainParcel = newRequest();
        obtainParcel.writeString(str);
        Parcel transactWithReply = transactAndRead(4, obtainParcel);
        ClassLoader classLoader = ParcelUtils.classLoader;
        boolean z = transactWithReply.readInt() != 0;
        transactWithReply.recycle();
        return z;
    }

    @Override
    public final RemoteCallbackContract getServiceInfo(String str) {
        Parcel obtainParcel = newRequest();
        obtainParcel.writeString(str);
        Parcel transactWithReply = transactAndRead(1, obtainParcel);
        IBinder readStrongBinder = transactWithReply.readStrongBinder();
        RemoteCallbackContract remoteCallbackProxy;
        if (readStrongBinder == null) {
            remoteCallbackProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(Stable6.decrypt(""));
            // Same lookup pattern as findService, but with code 1 and RemoteAdapterProxy as the
            // remote wrapper.
            remoteCallbackProxy = queryLocalInterface instanceof RemoteCallbackContract ? (RemoteCallbackContract) queryLocalInterface : new RemoteAdapterProxy(readStrongBinder);
        }
        transactWithReply.recycle();
        return remoteCallbackProxy;
    }
}
