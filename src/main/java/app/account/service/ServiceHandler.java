/*
 * Runs a ServiceClient's connection steps on the handler's looper, so state changes and callbacks
 * happen on one thread. Every message carries in arg1 the connection sequence it belongs to. Codes
 * 1, 2 and 7 carry a PendingRequest in obj, whose payload is delivered before the request is
 * marked done and released; requests that no longer apply are cancelled and released instead.
 * Codes 3 to 6 drive the client's state and its result and suspension callbacks.
 */
package app.account.service;

import app.error.dialog.ConnectionResult;

import app.listeners.StringDecryptor;

import ipc.binder.MainThreadHandler;

import app.ui.helper.util.UiHelper;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

/**
 * Handles async binder request/response messages for ServiceClient.
 */
public final class ServiceHandler extends MainThreadHandler {
    public final ServiceClient connectionManager;

    public ServiceHandler(ServiceClient client, Looper looper) {
        super(looper);
        this.connectionManager = client;
    }

    public static final boolean isConnectionMessage(Message msg) {
        return msg.what == 2 || msg.what == 1 || msg.what == 7;
    }

    @Override
    public final void handleMessage(Message msg) {
        // A message from an older connection is discarded; if it holds a request, that request is
        // cancelled and released so it isn't left pending.
        if (connectionManager.connectionSequence.get() != msg.arg1) {
            if (isConnectionMessage(msg)) {
                PendingRequest result = (PendingRequest) msg.obj;
                result.cancel();
                result.release();
            }
        } else {
            // Messages 1, 7, 4 and 5 only apply while the client is connecting; once it has left
            // that state, the request in obj is cancelled and released.
            if (msg.what == 1 || msg.what == 7 || msg.what == 4 || msg.what == 5) {
                if (msg.what == 4) {
                    Objects.requireNonNull(connectionManager);
                }
                if (!connectionManager.isConnecting()) {
                    PendingRequest result = (PendingRequest) msg.obj;
                    result.cancel();
                    result.release();
                    return;
                }
            }
            if (msg.what == 4) {
                // Message 4 records its arg2 code. If the class check fails or a failure was
                // flagged, the callback gets that result; otherwise the client moves to state 3.
                connectionManager.connectionResult = new ConnectionResult(msg.arg2);
                if (!ServiceClient.isClassAvailable(connectionManager) || connectionManager.connectionFailed) {
                    ConnectionResult error = connectionManager.connectionResult;
                    if (error == null) {
                        error = new ConnectionResult(8);
                    }
                    connectionManager.connectionResultCallback.onResult(error);
                    Objects.requireNonNull(connectionManager);
                    System.currentTimeMillis();
                    return;
                }
                connectionManager.setState(3, null);
                return;
            }
            if (msg.what == 5) {
                // Reports the stored result, or code 8 when none was stored.
                ConnectionResult error = connectionManager.connectionResult;
                if (error == null) {
                    error = new ConnectionResult(8);
                }
                connectionManager.connectionResultCallback.onResult(error);
                Objects.requireNonNull(connectionManager);
                System.currentTimeMillis();
                return;
            }
            if (msg.what == 3) {
                // arg2 is the code and obj an optional PendingIntent resolution; any other obj
                // type gives no resolution.
                PendingIntent resolution = msg.obj instanceof PendingIntent ? (PendingIntent) msg.obj : null;
                ConnectionResult error = new ConnectionResult(msg.arg2, resolution);
                connectionManager.connectionResultCallback.onResult(error);
                Objects.requireNonNull(connectionManager);
                System.currentTimeMillis();
                return;
            }
            if (msg.what == 6) {
                // On disconnect the client enters state 5 before onConnectionSuspended runs with
                // arg2, which onServiceDisconnected sets to 1.
                connectionManager.setState(5, null);
                if (connectionManager.connectionCallbacks != null) {
                    connectionManager.connectionCallbacks.onConnectionSuspended(msg.arg2);
                }
                Objects.requireNonNull(connectionManager);
                System.currentTimeMillis();
                ServiceClient.setStateIfExpected(connectionManager, 5, 1, null);
                return;
            }
            // Message 2 needs a live connection; otherwise its request is cancelled and released.
            if (msg.what == 2 && !connectionManager.isConnected()) {
                PendingRequest result = (PendingRequest) msg.obj;
                result.cancel();
                result.release();
                return;
            }
            if (isConnectionMessage(msg)) {
                PendingRequest result = (PendingRequest) msg.obj;
                Object value;
                // The payload is read under the request's lock. If isDone is already set, the
                // request was handled before, and this is only logged.
                synchronized (result) {
                    value = result.payload;
                    if (result.isDone) {
                        String tag = StringDecryptor.decrypt("");
                        String resultString = result.toString();
                        Log.w(tag, StringDecryptor.decrypt("") + resultString + StringDecryptor.decrypt(""));
                    }
                }
                // A null payload skips deliver, but the request is still marked done and released.
                if (value != null) {
                    try {
                        result.deliver(value);
                    } catch (RuntimeException e) {
                        throw e;
                    }
                }
                synchronized (result) {
                    result.isDone = true;
                }
                result.release();
            } else {
                // Log.wtf with a new Exception records the stack trace for the unexpected message
                // code.
                String warn = UiHelper.buildDecodedInt("", new StringBuilder(), msg.what);
                Exception trace = new Exception();
                Log.wtf(StringDecryptor.decrypt(""), warn, trace);
            }
        }
    }
}
