package ads.banner.internal;

import android.os.IBinder;
import android.os.Parcel;

import androidx.annotation.Nullable;

import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;
import app.listeners.StringDecryptor;

/** Binder proxy of an ad loader (ConfigInterface) living in another process; codes as ServiceHandleStub reads them. */
public final class ServiceHandleProxy extends RemoteProxy2 implements ConfigInterface {
    public ServiceHandleProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void registerCallback(AdRequestParcel request) {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, request);
        transactVoid(1, data);
    }

    @Override
    @Nullable
    public final String getName() {
        Parcel reply = transactAndRead(2, newRequest());
        String name = reply.readString();
        reply.recycle();
        return name;
    }

    @Override
    public final boolean isReady() {
        Parcel reply = transactAndRead(3, newRequest());
        boolean ready = reply.readInt() != 0;
        reply.recycle();
        return ready;
    }

    @Override
    @Nullable
    public final String getUrl() {
        Parcel reply = transactAndRead(4, newRequest());
        String url = reply.readString();
        reply.recycle();
        return url;
    }

    @Override
    public final void registerCallbackWithId(AdRequestParcel request, int id) {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, request);
        data.writeInt(id);
        transactVoid(5, data);
    }
}
