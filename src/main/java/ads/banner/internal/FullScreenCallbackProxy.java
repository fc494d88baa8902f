/*
 * Client-side proxy for a remote Callback. Each of the nine methods sends a fresh request parcel
 * with transactVoid under its own code from 1 to 9. Only onProgress and onResult carry a payload.
 */
package ads.banner.internal;

import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class FullScreenCallbackProxy extends RemoteProxy2 implements Callback {
    public FullScreenCallbackProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void onBegin() {
        transactVoid(1, newRequest());
    }

    @Override
    public final void onProgress(int code) {
        Parcel p = newRequest();
        // For code 2 the receiver must read exactly one int, the progress code, from the parcel.
        p.writeInt(code);
        transactVoid(2, p);
    }

    @Override
    public final void onError() {
        transactVoid(3, newRequest());
    }

    @Override
    public final void onPause() {
        transactVoid(4, newRequest());
    }

    @Override
    public final void onStop() {
        transactVoid(5, newRequest());
    }

    @Override
    public final void onCancel() {
        transactVoid(6, newRequest());
    }

    @Override
    public final void onResume() {
        transactVoid(7, newRequest());
    }

    @Override
    public final void onResult(ParcelableInfo parcelableInfo) {
        Parcel p = newRequest();
        // The ParcelableInfo is written through ParcelUtils, so the receiver must read it back
        // with the matching CREATOR under code 8.
        ParcelUtils.writeParcelable(p, parcelableInfo);
        transactVoid(8, p);
    }

    @Override
    public final void onFinish() {
        transactVoid(9, newRequest());
    }
}
