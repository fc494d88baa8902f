/*
 * Turns the callbacks of a connection client into the outcome of a future. connect() creates one
 * ConnectClient on first use, with this object as both its connection callback and its failure
 * listener, and then starts it. A suspension or a failure logs a message formatted with the cause
 * or error code and fails resultHolder's future with an ErrorCodeException2 carrying code 1.
 * disconnect() marks the client destroyed and tears down any live or pending connection. context
 * and looper must be set before the first connect(), because they are handed to the ConnectClient
 * constructor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.account.service.ServiceClient;
import app.error.dialog.ConnectionResult;

import android.content.Context;
import android.os.Binder;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AbstractServiceClient 
        implements ServiceClient.ConnectionCallbacks,
                 ServiceClient.OnConnectionFailedListener {
   
    /**
     * Outcome holder that both failure callbacks fail.
     */
    public final ListenableValueFuture resultHolder = new ListenableValueFuture();
    
    public Context context;
     
    public Looper looper;
      
    public ScheduledExecutorService scheduler;
        
    /**
     * Built on the first connect() and reused after that; it is only touched inside the
     * synchronized connect() and disconnect().
     */
    @GuardedBy("this")
    public ConnectClient connection;
    
    @GuardedBy("this")
    public boolean connectRequested = false;

    @GuardedBy("this")
    public boolean destroyed = false;

    @Override
    public void onConnectionSuspended(int cause) {
        String connectionFailedMsg = String.format(
                Locale.US,
                StringDecryptor.decrypt(""),
                cause);

        Logger3.debug(connectionFailedMsg);

        ErrorCodeException2 error = new ErrorCodeException2(1, connectionFailedMsg);
        ListenableValueFuture.checkState(this.resultHolder.future.fail(error));
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        String connectionFailedMsg = String.format(
                Locale.US,
                StringDecryptor.decrypt(""),
                result.errorCode);

        Logger3.debug(connectionFailedMsg);

        ErrorCodeException2 error = new ErrorCodeException2(1, connectionFailedMsg);
        ListenableValueFuture.checkState(this.resultHolder.future.fail(error));
    }
    
    /**
     * Synchronized so that two concurrent callers cannot each build a client; a repeat call just
     * calls connect() again on the existing one.
     */
    public final synchronized void connect() {
        if (this.connection == null) {
            this.connection = new ConnectClient(this.context, this.looper, this, this);
        }

        this.connection.connect();
    }
            
    public final synchronized void disconnect() {
        // Set before the null check, so the flag is recorded even when connect() was never called.
        this.destroyed = true;

        if (this.connection == null) {
            return;
        }

        if (this.connection.isConnected() || this.connection.isConnecting()) {
            this.connection.disconnect();
        }
        // Pushes any Binder commands still pending on this thread to the kernel right after the
        // teardown.
        Binder.flushPendingCommands();
    }
}
