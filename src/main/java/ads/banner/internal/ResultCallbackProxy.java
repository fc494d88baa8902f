package ads.banner.internal;

import app.core.internal.BinderProxy;
import app.core.internal.ParcelUtils;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class ResultCallbackProxy extends BinderProxy implements ConfigInterface {

    public ResultCallbackProxy(IBinder remote) {
        super(remote, StringDecryptor.decrypt(""));
    }

    @Override
    public final void registerCallback(AdRequestParcel request) {

        Parcel data = obtainData();
        ParcelUtils.writeTypedObject(data, request);
        sendTransaction(1, data);
    }

}
