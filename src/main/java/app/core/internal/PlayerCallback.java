package app.core.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface PlayerCallback extends IInterface {

    void onData(byte[] data);

    void onError(int code);

    void onEvent(IObjectWrapper context, String first, String second) throws RemoteException;

    void onIndexes(int[] indexes);

    void onStart();

    void onStatusChanged(int status);

    /** CrashReporter's and EventContinuation's names for the calls above: the event bytes. */
    default void sendBytes(byte[] data) throws RemoteException {
        onData(data);
    }

    /** The event's code. */
    default void setEventId(int code) throws RemoteException {
        onError(code);
    }

    /** The event's type. */
    default void setEventType(int type) throws RemoteException {
        onStatusChanged(type);
    }

    /** The event's index list (callers pass none). */
    default void setStackTrace(int[] indexes) throws RemoteException {
        onIndexes(indexes);
    }

    /** Sends the event. */
    default void flush() throws RemoteException {
        onStart();
    }

    /** DeliverContinuation's names for the same calls: the event bytes, its type, its code, its index list, send. */
    default void setPayload(byte[] data) throws RemoteException {
        sendBytes(data);
    }

    default void setEventCode(int type) throws RemoteException {
        setEventType(type);
    }

    default void setRequestCode(int code) throws RemoteException {
        setEventId(code);
    }

    default void setExtras(int[] indexes) throws RemoteException {
        setStackTrace(indexes);
    }

    default void send() throws RemoteException {
        flush();
    }
}
