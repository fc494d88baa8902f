/*
 * Declares a factory of remote objects. Each method takes the caller's context as an
 * IObjectWrapper and returns a Binder-backed interface. CacheServiceProxy implements it on the
 * client side, sending each call under its own transaction code. Four methods (getCache, getData,
 * getBasicData, getImage) return a ServiceApi built from an AdSizeParcel and a unit id, and the
 * rest return other service types. Abstract methods declare RemoteException for failed remote
 * calls.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.NativeAdViewDelegate;
import app.core.internal.CallbackService;
import app.core.internal.HandlerThread;
import app.core.internal.ServiceBridge;
import app.core.internal.OverlayActivityBridge;
import app.core.internal.ServiceManager;


import android.os.IInterface;
import android.os.RemoteException;

public interface CacheService extends IInterface {
   CallbackService getCallback(IObjectWrapper context, String unitId, ServiceManager manager, int clientVersion) throws RemoteException;

   ServiceApi getCache(IObjectWrapper context, AdSizeParcel adSize, String unitId, ServiceManager manager, int clientVersion) throws RemoteException;

   OverlayActivityBridge loadWalletService(IObjectWrapper context) throws RemoteException;

   ServiceApi getData(IObjectWrapper context, AdSizeParcel adSize, String unitId, ServiceManager manager, int clientVersion) throws RemoteException;

   AdService getTracking(IObjectWrapper context, int clientVersion) throws RemoteException;

   HandlerThread getTransport(IObjectWrapper context, ServiceManager manager, int clientVersion) throws RemoteException;

   INativeAdLoader getClient(IObjectWrapper context, ServiceManager manager, int clientVersion) throws RemoteException;

   /**
    * Takes two wrappers, and like loadWalletService it has no clientVersion parameter.
    */
   NativeAdViewDelegate getTransfer(IObjectWrapper first, IObjectWrapper second) throws RemoteException;

   Manager getLink(IObjectWrapper context, String unitId, ServiceManager manager, int clientVersion) throws RemoteException;

   ServiceBridge getStream(IObjectWrapper context, ServiceManager manager, int clientVersion) throws RemoteException;

   /**
    * The only ServiceApi factory without a ServiceManager argument.
    */
   ServiceApi getBasicData(IObjectWrapper context, AdSizeParcel adSize, String unitId, int clientVersion) throws RemoteException;

   /** The same as {@link #getTracking}: the name RemoteComponentFactory calls it by. */
   default AdService openSession(IObjectWrapper context, int clientVersion) throws RemoteException {
      return getTracking(context, clientVersion);
   }

   ServiceApi getImage(IObjectWrapper context, AdSizeParcel adSize, String unitId, ServiceManager manager, int clientVersion) throws RemoteException;
}
