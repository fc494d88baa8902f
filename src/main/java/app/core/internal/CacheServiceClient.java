/*
 * Fetches one TaskUtil from a bound service over a private worker thread. The constructor starts a
 * HandlerThread, binds a ServiceClient2 to its looper with this object as both connection and
 * failure listener, and connects. When connected, onConnected sends an IdentityParcel (package
 * name and session key), parses the reply into a TaskUtil and puts it on resultQueue. It then
 * disconnects and quits the thread. Every failure path puts createErrorResult() on the queue
 * instead, so a consumer blocking on the queue gets a result from whichever callback fires.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import androidx.annotation.VisibleForTesting;

import app.error.dialog.ConnectionResult;
import app.account.service.ServiceClient;

import java.util.concurrent.LinkedBlockingQueue;

@VisibleForTesting
public final class CacheServiceClient implements ServiceClient.ConnectionCallbacks, ServiceClient.OnConnectionFailedListener {
    @VisibleForTesting
    public final ServiceClient2 connectionClient;
    public final String packageName;
    public final String sessionKey;
    /**
     * Consumers take results from here; onConnected puts the parsed TaskUtil, and the error paths
     * put createErrorResult().
     */
    public final LinkedBlockingQueue resultQueue;
    public final HandlerThread workerThread;

    public CacheServiceClient(Context context, String packageName, String sessionKey) {
        this.packageName = packageName;
        this.sessionKey = sessionKey;
        String threadName = StringDecryptor.decrypt("");
        this.workerThread = new HandlerThread(threadName);
        HandlerThread thread = this.workerThread;
        thread.start();
        // The client runs on the worker thread's looper, so the thread must be started before this
        // line.
        this.connectionClient = new ServiceClient2(context, thread.getLooper(), this, this, 9200000);
        this.resultQueue = new LinkedBlockingQueue();
        // connect() runs last so the queue already exists when a callback tries to put into it.
        this.connectionClient.connect();
    }

    public final void releaseConnection() {
        ServiceClient client = this.connectionClient;
        // Disconnects only while connected or connecting; an idle client is left as it is.
        if (client != null && (client.isConnected() || this.connectionClient.isConnecting())) {
            this.connectionClient.disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        IContentProvider cacheService = null;
        try {
            ServiceClient2 connectable = this.connectionClient;
            // If the service can't be obtained, these exceptions are swallowed and cacheService
            // stays null, so nothing is queued and the worker thread is not quit here.
            cacheService = connectable.getService();
        } catch (IllegalStateException | DeadObjectException e) {
        }
        if (cacheService != null) {
            try {
                IdentityParcel identityParcel = new IdentityParcel(this.packageName, this.sessionKey);
                Parcel obtained = cacheService.obtainParcel();
                ParcelUtils.writeParcelable(obtained, identityParcel);
                // Transaction code 1 carries the identity parcel; the reply is read as a
                // ByteSourceParcel, and the reply parcel is recycled once read.
                Parcel parcelContent = cacheService.transact(1, obtained);
                ByteSourceParcel byteSourceParcel = (ByteSourceParcel) ParcelUtils.readParcelable(parcelContent, ByteSourceParcel.CREATOR);
                parcelContent.recycle();
                // Parse the raw bytes only when no parsed result is present yet
                if (byteSourceParcel.lazyBytes == null) {
                    try {
                        byte[] rawBytes = byteSourceParcel.bytes;
                        ExtensionRegistry registry = ExtensionRegistry.EMPTY;
                        // Parsed with the empty extension registry; clearing bytes afterwards
                        // means the parse runs only once per parcel.
                        byteSourceParcel.lazyBytes = TaskUtil.parseFrom(rawBytes, registry);
                        byteSourceParcel.bytes = null;
                    } catch (PoolException | NullPointerException e) {
                        // Wrapped so that the outer catch turns a parse failure, such as null
                        // bytes, into an error result.
                        throw new IllegalStateException(e);
                    }
                }
                byteSourceParcel.validateSource();
                TaskUtil result = byteSourceParcel.lazyBytes;
                this.resultQueue.put(result);
            } catch (Throwable t) {
                try {
                    this.resultQueue.put(createErrorResult());
                } catch (InterruptedException e) {
                } catch (Throwable e) {
                    // If queueing the error itself fails, the connection and thread are torn down
                    // before the throwable is rethrown.
                    this.releaseConnection();
                    this.workerThread.quit();
                    throw e;
                }
            }
            // After a result or an error has been queued, the connection is released and the
            // worker thread stopped, so each instance serves a single request.
            this.releaseConnection();
            HandlerThread t2 = this.workerThread;
            t2.quit();
            return;
        }
    }

    // Result queued whenever the service cannot deliver one
    @VisibleForTesting
    public static TaskUtil createErrorResult() {
        TaskConfig requestBuilder = TaskUtil.newBuilder();
        // The error result is a default TaskUtil whose only change is an offset of 32768.
        long limit = 32768L;
        requestBuilder.setOffset(limit);
        return (TaskUtil) requestBuilder.build();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            // An interrupted put is dropped, so no result is queued for this suspension.
            this.resultQueue.put(createErrorResult());
        } catch (InterruptedException e) {}
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        try {
            this.resultQueue.put(createErrorResult());
        } catch (InterruptedException e) {}
    }
}
