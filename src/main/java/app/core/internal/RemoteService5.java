/*
 * Binder interface for a remote service that binds and returns a session as IObjectWrapper values;
 * both session calls may throw RemoteException, while getPackageName does not.
 */
package app.core.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteService5 extends IInterface {
    public abstract boolean bindSession(IObjectWrapper context) throws RemoteException;

    public abstract String getPackageName();

    public abstract IObjectWrapper getSession() throws RemoteException;
}
