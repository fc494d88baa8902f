/*
 * Binder interface with one remote call that sends an optional ServiceRequest and reports back
 * through a StatusCallback.
 */
package app.account.service;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ServiceInterface extends IInterface {
    void getService(@NonNull StatusCallback callback, @Nullable ServiceRequest request) throws RemoteException;
}
