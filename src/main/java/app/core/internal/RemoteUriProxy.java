/*
 * Binder proxy where each getter sends an empty request with its own transaction code (1 drawable
 * holder, 2 Uri, 3 scale, 4 width, 5 height) and reads one value from the reply. The codes and
 * reply layouts must match the remote implementation.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.listeners.StringDecryptor;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

public final class RemoteUriProxy extends RemoteProxy2 implements Api {
    public RemoteUriProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final IObjectWrapper getDrawableHolder() {
        Parcel reply = transactAndRead(1, newRequest());
        return UiHelper.readBinderInterface(reply);
    }

    @Override
    public final Uri getUri() {
        Parcel reply = transactAndRead(2, newRequest());
        // The Uri is read through Uri.CREATOR, and the reply is recycled only after its value is
        // read, since a recycled parcel must not be read.
        Uri uri = (Uri) ParcelUtils.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public final double getScale() {
        Parcel reply = transactAndRead(3, newRequest());
        // The reply types must match what the remote side writes: a double for scale, and ints for
        // width and height.
        double d = reply.readDouble();
        reply.recycle();
        return d;
    }

    @Override
    public final int getWidth() {
        Parcel reply = transactAndRead(4, newRequest());
        int i = reply.readInt();
        reply.recycle();
        return i;
    }

    @Override
    public final int getHeight() {
        Parcel reply = transactAndRead(5, newRequest());
        int i = reply.readInt();
        reply.recycle();
        return i;
    }
}
