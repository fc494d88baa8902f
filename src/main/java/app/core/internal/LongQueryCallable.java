/*
 * Fetches a long from a bound remote service for the request held by a PreloadDataSource. Under
 * the shared holder's lock it returns -2 when no service is bound or the connection lacks the
 * feature; otherwise it writes the request into a parcel, runs transaction 3 and reads one long
 * from the reply.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Parcel;
import android.os.RemoteException;

import ads.webview.client.AppContainer;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class LongQueryCallable implements Callable {
    public final PreloadDataSource source;

    public LongQueryCallable(PreloadDataSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        PreloadDataSource arg = this.source;
        Objects.requireNonNull(arg);
        RemoteServiceHolder fileInfo = AppContainer.INSTANCE.remoteService;
        DeepLinkInfo typeId = arg.request;
        // Holding the lock keeps the null check and the later use on the same binding, for all
        // code that locks on it too.
        synchronized (fileInfo.lock) {
            RemoteServiceProxy2 remoteService = fileInfo.service;
            long q = -2L;
            if (remoteService == null) {
                return Long.valueOf(-2L);
            }
            if (!fileInfo.connection.isFeatureSupported()) {
                return Long.valueOf(-2L);
            }
            try {
                // Call the remote method
                RemoteProxy2 serviceProxy = fileInfo.service;
                Parcel data = serviceProxy.obtainParcel();
                ParcelUtils.writeParcelable(data, typeId);
                Parcel reply = serviceProxy.transactWithReply(3, data);
                long value = reply.readLong();
                reply.recycle();
                // On RemoteException q stays -2, so callers cannot tell a failed call from an
                // unbound service.
                q = Long.valueOf(value);
            } catch (RemoteException ex) {
                // Log then ignore.
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), ex);
            }
            return q;
        }
    }
}
