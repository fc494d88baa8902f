/*
 * Binder interface that exposes a version number and a wrapped settings object; either call may
 * throw RemoteException.
 */
package app.account.service;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    int getVersion() throws RemoteException;
    IObjectWrapper getSettings() throws RemoteException;
}
