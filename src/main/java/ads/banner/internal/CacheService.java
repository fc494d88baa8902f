package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import ads.banner.internal.Callback;
import app.core.internal.CallbackService;
import app.core.internal.HandlerThread;
import app.core.internal.RemoteTransport;
import app.core.internal.Service;
import app.core.internal.ServiceManager;


import android.os.IInterface;

public interface CacheService extends IInterface {
   CallbackService getCallback(IObjectWrapper context, String unitId, ServiceManager manager, int clientVersion);

   CacheCallback getCache(IObjectWrapper context, AdSizeParcel adSize, String unitId, ServiceManager manager, int clientVersion);

   Service loadWalletService(IObjectWrapper context);

   CacheCallback getData(IObjectWrapper context, AdSizeParcel adSize, String unitId, ServiceManager manager, int clientVersion);

   Holder getTracking(IObjectWrapper context, int clientVersion);

   HandlerThread getTransport(IObjectWrapper context, ServiceManager manager, int clientVersion);

   RemoteTransport getClient(IObjectWrapper context, ServiceManager manager, int clientVersion);

   Callback loadClient(IObjectWrapper first, IObjectWrapper second);

   SessionBuilder getSession(IObjectWrapper context, String unitId, ServiceManager manager, int clientVersion);

   ChEnTransport getStream(IObjectWrapper context, ServiceManager manager, int clientVersion);

   CacheCallback getBasicData(IObjectWrapper context, AdSizeParcel adSize, String unitId, int clientVersion);

   CacheCallback getImage(IObjectWrapper context, AdSizeParcel adSize, String unitId, ServiceManager manager, int clientVersion);
}
