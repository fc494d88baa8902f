package app.core.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDataCallback extends IInterface {
    void onPublish(Request2 request, CallbackInterface2 fileCallback) throws RemoteException;
    void onRetract(Request2 request, CallbackInterface2 fileCallback) throws RemoteException;
    void onSubscribe(String str, CallbackInterface2 fileCallback) throws RemoteException;
    void onUnsubscribe(Request2 request, CallbackInterface2 fileCallback) throws RemoteException;

    /** ServiceConnectionClient's name for onSubscribe (the one call keyed by a client name). */
    default void connectClient(String clientName, CallbackInterface2 callback) throws RemoteException {
        onSubscribe(clientName, callback);
    }

    /** ServiceConnectionClient's name for onPublish (the request-keyed call its client-name call follows). */
    default void connectSession(Request2 request, CallbackInterface2 callback) throws RemoteException {
        onPublish(request, callback);
    }

    /** ConnectionClient's name for onUnsubscribe (the direct ad-request call of ServiceContainer2). */
    default void register(Request2 request, CallbackInterface2 callback) throws RemoteException {
        onUnsubscribe(request, callback);
    }

    /** ClientConnector's name for onRetract (the one request-keyed call no other client makes). */
    default void bind(Request2 request, CallbackInterface2 callback) throws RemoteException {
        onRetract(request, callback);
    }
}
