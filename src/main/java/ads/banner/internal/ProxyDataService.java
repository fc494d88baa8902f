/*
 * Client proxy for RemoteResponseInfo. Each getter sends a request with no arguments under its own
 * transaction code: 1 title, 2 type, 3 items, 4 info, 5 extras and 6 name. It then reads a single
 * value from the reply and recycles the reply Parcel before returning. The codes must match the
 * remote side's dispatch, or the wrong value is decoded.
 */
package ads.banner.internal;

import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;

import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ProxyDataService extends RemoteProxy2 implements RemoteResponseInfo {
    public ProxyDataService(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    public final List getItems() {
        Parcel reply = transactAndRead(3, newRequest());
        // createTypedArrayList returns null when the reply holds a negative length marker, so
        // callers must allow for a null list.
        ArrayList items = reply.createTypedArrayList(DataParcel.CREATOR);
        // The value must be read before recycle, because a recycled Parcel goes back to the pool
        // and must not be used again.
        reply.recycle();
        return items;
    }

    public final Bundle getExtras() {
        Parcel reply = transactAndRead(5, newRequest());
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    public final String getName() {
        Parcel reply = transactAndRead(6, newRequest());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    public final DataParcel getInfo() {
        Parcel reply = transactAndRead(4, newRequest());
        DataParcel responseInfo = (DataParcel) ParcelUtils.readParcelable(reply, DataParcel.CREATOR);
        reply.recycle();
        return responseInfo;
    }

    public final String getType() {
        Parcel reply = transactAndRead(2, newRequest());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    public final String getTitle() {
        Parcel reply = transactAndRead(1, newRequest());
        String value = reply.readString();
        reply.recycle();
        return value;
    }
}
