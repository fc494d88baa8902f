/*
 * Client side of the ConfigInterface Binder protocol: each method builds a request parcel with
 * newRequest, writes its arguments in order and sends it under a fixed code from 1 to 5. Methods
 * that return a value read it from the reply parcel and then recycle that parcel.
 */
package ads.banner.internal;

import app.core.internal.RemoteProxy2;
import app.core.internal.ParcelUtils;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class ResultCallbackProxy extends RemoteProxy2 implements ConfigInterface {

    public ResultCallbackProxy(IBinder remote) {
        super(remote, StringDecryptor.decrypt(""));
    }

    @Override
    public final void registerCallback(AdRequestParcel request) {

        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, request);
        transactVoid(1, data);
    }

    @Override
    public final String getName() {
        return readString(2);
    }

    @Override
    public final boolean isReady() {
        Parcel reply = transactAndRead(3, newRequest());
        boolean ready = reply.readInt() != 0;
        reply.recycle();
        return ready;
    }

    @Override
    public final String getUrl() {
        return readString(4);
    }

    @Override
    public final void registerCallbackWithId(AdRequestParcel request, int id) {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, request);
        // The id follows the request, so the receiving side must read the parcelable first and the
        // int second.
        data.writeInt(id);
        transactVoid(5, data);
    }

    /**
     * getName uses it with code 2 and getUrl with code 4. The reply is recycled only after
     * readString has taken the value out.
     */
    private String readString(int code) {
        Parcel reply = transactAndRead(code, newRequest());
        String value = reply.readString();
        reply.recycle();
        return value;
    }
}
