/*
 * Client-side binder proxy that sends a request by writing the client binder and a string argument
 * into a parcel and making transaction code 1, with no result read back.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

public final class ServiceProxy extends RemoteProxy2 implements RemoteService2 {
    public ServiceProxy(IBinder remote) {
        super(remote, StringDecryptor.decrypt(""));
    }

    @Override
    public final void sendRequest(RemoteService5 client, String argument) {
        Parcel data = newRequest();

        ParcelUtils.writeBinder(data, client);
        data.writeString(argument);

        transactVoid(1, data);
    }
}
