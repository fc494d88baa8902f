package ads.banner.internal;

import app.core.internal.ConfigParcelable;
import app.core.internal.RemoteCallbackRegistrar;
import app.core.internal.RemoteProxy2;
import app.core.internal.RemoteService2;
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
    final public ServiceHandle getService() {
        Parcel reply = transactAndRead(1, newRequest());
        ServiceHandle serviceHandle;
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            serviceHandle = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecryptor.decrypt(""));
            if (queryLocalInterface instanceof ServiceHandle) {
                serviceHandle = (ServiceHandle) queryLocalInterface;
            } else {
                serviceHandle = new ServiceHandleProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return serviceHandle;
    }


    @Override
    final public void unregisterCallback(ConfigParcelable configParcelable) {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, configParcelable);
        transactNoResult(6, data);
    }

    @Override
    final public void removeObserver(RemoteCallbackRegistrar remoteCallbackRegistrar) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, remoteCallbackRegistrar);
        transactNoResult(10, data);
    }

    @Override
    final public void requestData(String str, ResultCallback8 resultCallback8, RemoteService2 remoteService2) {
        Parcel data = newRequest();
        data.writeString(str);
        ParcelUtils.writeBinder(data, resultCallback8);
        ParcelUtils.writeBinder(data, remoteService2);
        transactNoResult(5, data);
    }

    @Override
    final public void attachCallback(Callback callback) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, callback);
        transactNoResult(2, data);
    }
}
