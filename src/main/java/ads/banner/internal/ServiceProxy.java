/*
 * Client-side proxy for Manager. Each method becomes a binder transaction whose code matches the
 * switch in RemoteServiceStub: getService 1, attachCallback 2, addHandler 3, registerCallback 4,
 * requestData 5, unregisterCallback 6, attachResultCallback 7, bindSession 8, submitOrder 9,
 * removeObserver 10, setFilter 13, setObserver 14 and submitRequest 15. Arguments are written in
 * the order the stub reads them. Only getService reads a reply payload.
 */
package ads.banner.internal;

import ads.nativead.models.BinderFlagParcel;
import ads.nativead.models.TripleBinderParcel;
import app.core.internal.AccountInfo;
import app.core.internal.AdEventListener;
import app.core.internal.ConfigParcelable;
import app.core.internal.RemoteCallbackRegistrar;
import app.core.internal.RemoteProxy2;
import app.core.internal.RemoteService2;
import app.core.internal.RequestService;
import app.core.internal.ResultCallback18;
import app.core.internal.ServiceCallback2;
import app.core.internal.ResultCallback8;
import app.core.internal.ParcelUtils;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceProxy extends RemoteProxy2 implements Manager {

    public ServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }


    @Override
    final public ConfigInterface getService() {
        // The reply binder is resolved the same way the stub resolves its arguments. A
        // same-process object is returned directly, and a remote binder is wrapped in
        // ServiceHandleProxy.
        Parcel reply = transactAndRead(1, newRequest());
        ConfigInterface serviceHandle;
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            serviceHandle = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecryptor.decrypt(""));
            if (queryLocalInterface instanceof ConfigInterface) {
                serviceHandle = (ConfigInterface) queryLocalInterface;
            } else {
                serviceHandle = new ServiceHandleProxy(readStrongBinder);
            }
        }
        // The reply is recycled after the binder is read, on both the null path and the non-null
        // path.
        reply.recycle();
        return serviceHandle;
    }


    @Override
    final public void unregisterCallback(ConfigParcelable configParcelable) {
        Parcel data = newRequest();
        // A parcelable argument is written with writeParcelable and a callback with writeBinder,
        // matching the stub's readParcelable and readStrongBinder for each code.
        ParcelUtils.writeParcelable(data, configParcelable);
        transactVoid(6, data);
    }

    @Override
    final public void removeObserver(RemoteCallbackRegistrar remoteCallbackRegistrar) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, remoteCallbackRegistrar);
        transactVoid(10, data);
    }

    @Override
    final public void requestData(String str, ResultCallback8 resultCallback8, RemoteService2 remoteService2) {
        Parcel data = newRequest();
        // The string comes before both binders. Reversing the order would make the stub's
        // readString consume a binder slot.
        data.writeString(str);
        ParcelUtils.writeBinder(data, resultCallback8);
        ParcelUtils.writeBinder(data, remoteService2);
        transactVoid(5, data);
    }

    @Override
    final public void attachCallback(Callback callback) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, callback);
        transactVoid(2, data);
    }

    @Override
    final public void addHandler(ResultCallback18 callback) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, callback);
        transactVoid(3, data);
    }

    @Override
    final public void registerCallback(AdEventListener callback) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, callback);
        transactVoid(4, data);
    }

    @Override
    final public void attachResultCallback(ObserverProxy callback) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, callback);
        transactVoid(7, data);
    }

    @Override
    final public void bindSession(RequestService callback, AdSizeParcel adSize) {
        Parcel data = newRequest();
        // The binder is written before the parcelable, the order in which case 8 of
        // RemoteServiceStub reads them.
        ParcelUtils.writeBinder(data, callback);
        ParcelUtils.writeParcelable(data, adSize);
        transactVoid(8, data);
    }

    @Override
    final public void submitOrder(TripleBinderParcel binder) {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, binder);
        transactVoid(9, data);
    }

    @Override
    final public void setFilter(AccountInfo handler) {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, handler);
        // No method here sends code 11 or 12. The stub's default branch would return false for
        // either.
        transactVoid(13, data);
    }

    @Override
    final public void setObserver(ServiceCallback2 callback) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, callback);
        transactVoid(14, data);
    }

    @Override
    final public void submitRequest(BinderFlagParcel queue) {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, queue);
        transactVoid(15, data);
    }
}
