/*
 * Opens a connection to a remote service on its own worker thread, sends one identity request
 * through it and hands the decoded response to other code through a blocking queue. The
 * constructor starts the thread, records the start time and calls connect. After that the client's
 * callbacks run on that thread's looper. A successful connection queues the parsed response, while
 * suspension or failure queues the placeholder from emptyResult. Each path logs an event code with
 * the time elapsed since construction.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import androidx.annotation.VisibleForTesting;

import app.account.service.ServiceClient;
import app.error.dialog.ConnectionResult;

import java.util.concurrent.LinkedBlockingQueue;

@VisibleForTesting
public final class BlockingConnectionCallbacks implements ServiceClient.ConnectionCallbacks,
        ServiceClient.OnConnectionFailedListener {
    @VisibleForTesting
    public final ServiceClient2 client;
    public final String clientName;
    public final String packageName;
    public final EventLogger3 listener;
    public final long startTimeMs;
    public final int apiVersion;
    public final HandlerThread workerThread;
    /**
     * Results pass from the worker thread to consumers here; the queue is unbounded, so put does
     * not wait for space.
     */
    public final LinkedBlockingQueue resultQueue;

    public BlockingConnectionCallbacks(
        Context context, int i, String packageName, String clientName, EventLogger3 eventLogger3) {
        this.packageName = packageName;
        this.apiVersion = i;
        this.clientName = clientName;
        this.listener = eventLogger3;
        this.workerThread = new HandlerThread(StringDecryptor.decrypt(""));
        workerThread.start();
        this.startTimeMs = System.currentTimeMillis();
        // Passing this as both listeners sends connect, suspend and failure events back into this
        // object on the worker thread's looper.
        this.client = new ServiceClient2(context, workerThread.getLooper(), this, this, 19621000);
        this.resultQueue = new LinkedBlockingQueue();
        this.client.connect();
    }

    public final void disconnectClient() {
        ServiceClient2 serviceClient2 = client;
        if (serviceClient2 != null && (serviceClient2.isConnected() || this.client.isConnecting())) {
            this.client.disconnect();
        }
    }

    @VisibleForTesting
    public static ServiceResponse emptyResult() {
        return new ServiceResponse(1, null, 1);
    }

    public final void reportEvent(int eventCode, long startTime, Exception exception) {
        // Duration is measured from the given start: a start of 1000 ms with the clock at 1250 ms
        // logs 250.
        listener.logException(eventCode, System.currentTimeMillis() - startTime, exception);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        JobQueue2 service = null;
        try {
            service = client.getService();
        }
        catch (IllegalStateException | DeadObjectException deadObjectException) {}

        // When the service cannot be obtained, the method returns here with no result queued.
        if (null == service) {
            return;
        }

        try {
            IdentityParcel request = new IdentityParcel(apiVersion, packageName, clientName);
            Parcel parcel = service.obtainParcel();
            ParcelUtils.writeParcelable(parcel, request);
            // Transaction code 3 carries the parcel that holds the identity request; the reply
            // parcel is recycled once the response has been read from it.
            Parcel response = service.transact(3, parcel);

            ServiceResponse visualItem =
                    (ServiceResponse) ParcelUtils.readParcelable(
                            response, ServiceResponse.CREATOR);
            response.recycle();
            reportEvent(5011, startTimeMs, null);
            resultQueue.put(visualItem);
        }

        catch (Throwable throwable) {
            Exception exception = new Exception(throwable);
            // Any failure, including one from put, is wrapped and logged under 2010 instead of
            // queuing a result.
            reportEvent(2010, startTimeMs, exception);

        } finally {
            // The finally block ends the connection and stops the worker thread whether the
            // request succeeded or not.
            disconnectClient();
            workerThread.quit();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            reportEvent(4011, startTimeMs, null);
            resultQueue.put(emptyResult());
        } catch (InterruptedException e) {}
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            reportEvent(4012, startTimeMs, null);
            resultQueue.put(emptyResult());
        } catch (InterruptedException e) {
        }
    }
}
