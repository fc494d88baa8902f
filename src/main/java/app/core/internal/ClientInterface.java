/*
 * Binder-facing interface that exposes a page as an IObjectWrapper and reports an active flag, and
 * both calls may raise RemoteException.
 */
package app.core.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface ClientInterface extends IInterface {
    IObjectWrapper getPage() throws RemoteException;
    boolean isActive() throws RemoteException;
    
}
