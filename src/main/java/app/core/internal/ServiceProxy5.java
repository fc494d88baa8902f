package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import ads.banner.internal.ParcelableInfo;
import util.strings.StringDecoder;

public final class ServiceProxy5 extends RemoteProxy2 implements ServiceControl {
    /**
     * Constructs a proxy that forwards calls to the given remote binder.
     *
     * @param remote a {@link IBinder} object that references the service stub.
     */
    public ServiceProxy5(
            final IBinder remote) {
        super(remote,
                StringDecoder.decode(""));
    }

    @Override
    public final void stop() {
        Parcel parcel = obtainParcel();
        sendTransaction(1,
                parcel);
    }

    @Override
    public final void registerCallback(final ParcelableInfo callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel,
                callback);
        sendTransaction(3,
                parcel);
    }

    @Override
    public final void setVolume(final int volume) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(volume);
        sendTransaction(2,
                parcel);
    }

}
