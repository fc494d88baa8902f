/*
 * Binder interface through which a service API and a wrapped ad context are handed to a callback.
 */
package app.core.internal;

import android.os.IInterface;
import android.os.RemoteException;

import ads.banner.internal.ServiceApi;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface RequestService extends IInterface {
    void notifyCallback(ServiceApi serviceApi, IObjectWrapper adContext) throws RemoteException;
}
