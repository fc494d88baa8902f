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
        ParcelUtils.writeTypedObject(data, request);
        sendTransaction(1, data);
    }

}
