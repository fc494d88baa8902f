package app.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

// Callback of a signal (query info) request: the signals with their extras, or a failure message.
public interface MessageSink extends IInterface {
    void deliver(String type, String message, Bundle extras) throws RemoteException;

    void fail(String message) throws RemoteException;
}
