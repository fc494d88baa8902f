package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface that BinderInterfaceFactory hands out from the ads module; its proxy is RemoteEventProxy. It makes
 * the binder of the ad object for an ad unit (BinderFetcher, the client API's transaction-12 call).
 */
public interface RemoteEventListener extends IInterface {
    IBinder newBinder(IObjectWrapper context, String adUnitId, ServiceManager adapterCreator) throws RemoteException;
}
