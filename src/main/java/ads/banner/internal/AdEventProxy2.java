/*
 * Client-side binder proxy for AdEventListener. onAdEvent builds a request with newRequest, writes
 * the event as a parcelable and sends transaction code 1, which AdEventStub.handleTransaction
 * decodes on the receiving side.
 */
package ads.banner.internal;

import app.core.internal.RemoteProxy2;
import app.core.internal.ParcelUtils;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class AdEventProxy2 extends RemoteProxy2 implements AdEventListener {
    public AdEventProxy2(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void onAdEvent(ParcelableInfo adEvent) {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, adEvent);
        transactVoid(1, data);
    }
}
