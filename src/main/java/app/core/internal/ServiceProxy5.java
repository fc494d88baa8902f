package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

import ads.banner.internal.ParcelableInfo;

public final class ServiceProxy5 extends RemoteProxy2 implements ServiceControl {
    /**
     * Constructs a proxy that forwards calls to the given remote binder.
     *
     * @param remote a {@link IBinder} object that references the service stub.
     */
    public ServiceProxy5(
            final IBinder remote) {
        super(remote,
                StringDecryptor.decrypt(""));
    }

    @Override
    public final void stop() {
        Parcel parcel = newRequest();
        transactVoid(1,
                parcel);
    }

    @Override
    public final void registerCallback(final android.os.IInterface callback) {
        Parcel parcel = newRequest();
        ParcelUtils.writeInterface(parcel,
                callback);
        transactVoid(3,
                parcel);
    }

    @Override
    public final void setVolume(final int volume) {
        Parcel parcel = newRequest();
        parcel.writeInt(volume);
        transactVoid(2,
                parcel);
    }

}
