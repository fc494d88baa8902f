/*
 * Binder proxy implementing AdapterCreatorProvider with two argument-free reads. Code 1 returns a
 * ParcelableVersion decoded with its CREATOR. Code 2 returns a binder that is converted into a
 * ServiceManager through RemoteServiceStub2.asInterface.
 */
package ads.banner.internal;

import app.core.internal.RemoteProxy2;
import app.core.internal.ParcelUtils;
import app.core.internal.RemoteServiceStub2;
import app.core.internal.ServiceManager;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class SdkInfoProxy extends RemoteProxy2 implements AdapterCreatorProvider {
    public SdkInfoProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final ServiceManager getAdapterCreator() {
        Parcel reply = transactAndRead(2, newRequest());
        ServiceManager asInterface = RemoteServiceStub2.asInterface(reply.readStrongBinder());
        // The binder is taken out and converted before the reply is recycled, because a recycled
        // parcel must not be read.
        reply.recycle();
        return asInterface;
    }

    @Override
    public final ParcelableVersion getLiteSdkVersion() {
        Parcel reply = transactAndRead(1, newRequest());
        ParcelableVersion version = (ParcelableVersion) ParcelUtils.readParcelable(reply, ParcelableVersion.CREATOR);
        reply.recycle();
        return version;
    }
}
