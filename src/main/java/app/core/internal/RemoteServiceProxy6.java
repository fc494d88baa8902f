package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy6 extends RemoteProxy2 implements RemoteCallback {
    public RemoteServiceProxy6(IBinder iBinder) {
        super(iBinder, StringTables.Lookup.StringDecryptor.decrypt(""));
    }

    @Override
    public final void sendConfig(lib.platform.services.ads.dynamic.AdContext adContext, RemoteService3 callback) {
        Parcel modulePipeChunkSizeKey = this.obtainParcel();
        ParcelUtils.writeParcelable(modulePipeChunkSizeKey, adContext);
        ParcelUtils.writeParcelable(modulePipeChunkSizeKey, callback);
        this.invoke(2, modulePipeChunkSizeKey);
    }
}
