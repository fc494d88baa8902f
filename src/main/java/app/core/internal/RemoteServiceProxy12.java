/*
 * Binder proxy for a creator service: it sends a context wrapper, a manager binder and a fixed
 * version, then turns the returned binder into a HandlerThread.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.listeners.StringDecryptor;

final public class RemoteServiceProxy12 extends RemoteProxy2 implements CreatorInterface {
    public RemoteServiceProxy12(IBinder object) {
        super(object, StringDecryptor.decrypt(""));
    }

    @Override
    public final HandlerThread transactCreate(IObjectWrapper context, ServiceManager manager, int version) {
        Parcel data = obtainRequest();
        ParcelUtils.writeBinder(data, context);
        ParcelUtils.writeBinder(data, manager);
        // A fixed client version is sent; the version argument is not used.
        data.writeInt(240304000);
        // Uses transaction code 1; the reply parcel carries the created service binder.
        Parcel serviceProxy = transactAndRead(1, data);
        IBinder service = serviceProxy.readStrongBinder();

        HandlerThread iCreator;
        if (service == null) {
            iCreator = null;
        } else {
            // A same-process implementation is used directly; otherwise the binder is wrapped in a
            // BinderServiceProxy.
            IInterface localInterface = service.queryLocalInterface(StringDecryptor.decrypt(""));
            iCreator = localInterface instanceof HandlerThread ? (HandlerThread) localInterface : new BinderServiceProxy(service);
        }
        // The reply is recycled only after the binder has been read out of it.
        serviceProxy.recycle();
        return iCreator;

    }

}
