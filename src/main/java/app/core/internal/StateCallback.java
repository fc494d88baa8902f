package app.core.internal;

import android.os.RemoteException;

/** The ad listener EventRouter and EventDispatcher4 keep in their stateCallbacks reference and tell of each ad event. */
public interface StateCallback {
    void onClick() throws RemoteException;

    void onShown() throws RemoteException;

    void onClosed() throws RemoteException;

    void onOpened() throws RemoteException;

    void onLeftApplication() throws RemoteException;

    void onLoaded() throws RemoteException;

    void onFailed(int errorCode) throws RemoteException;

    void onTimeout() throws RemoteException;

    void onRewarded(EventParams reward) throws RemoteException;
}
