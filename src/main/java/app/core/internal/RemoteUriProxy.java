package app.core.internal;

import app.ui.helper.util.UiHelper;
import app.core.wrapper.AdContext;
import app.listeners.StringDecryptor;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

public final class RemoteUriProxy extends RemoteProxy2 implements Api {
    public RemoteUriProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final AdContext getInfo() {
        Parcel reply = transactWithReply(1, obtainData());
        return UiHelper.readBinderInterface(reply);
    }

    @Override
    public final Uri getUri() {
        Parcel reply = transactWithReply(2, obtainData());
        Uri uri = (Uri) ParcelUtils.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public final double getScore() {
        Parcel reply = transactWithReply(3, obtainData());
        double d = reply.readDouble();
        reply.recycle();
        return d;
    }

    @Override
    public final int getState() {
        Parcel reply = transactWithReply(4, obtainData());
        int i = reply.readInt();
        reply.recycle();
        return i;
    }

    @Override
    public final int getCount() {
        Parcel reply = transactWithReply(5, obtainData());
        int i = reply.readInt();
        reply.recycle();
        return i;
    }
}
