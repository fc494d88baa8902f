package ads.banner.internal;

import app.core.internal.RemoteProxy2;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class VersionInfoProxy extends RemoteProxy2 implements ServiceInfoInterface {
    public VersionInfoProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final String getAppId() {
        Parcel reply = callForReply(1, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getAppName() {
        Parcel reply = callForReply(2, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
