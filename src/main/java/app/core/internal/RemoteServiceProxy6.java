/*
 * Client-side binder proxy whose fetch writes an ad context wrapper and a callback into a request
 * parcel and sends it as transaction code 2, with no value returned.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy6 extends RemoteProxy2 implements RemoteCallback {
    public RemoteServiceProxy6(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void fetch(IObjectWrapper adContext, RemoteService3 callback) {
        Parcel modulePipeChunkSizeKey = newRequest();
        // The context is written before the callback, so the receiving side must read them in that
        // order.
        ParcelUtils.writeBinder(modulePipeChunkSizeKey, adContext);
        ParcelUtils.writeBinder(modulePipeChunkSizeKey, callback);
        this.transactVoid(2, modulePipeChunkSizeKey);
    }
}
