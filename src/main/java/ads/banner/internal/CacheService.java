package ads.banner.internal;

import ads.banner.internal.Callback;
import app.core.internal.CallbackService;
import app.core.internal.HandlerThread;
import app.core.internal.RemoteTransport;
import app.core.internal.Service;
import app.core.internal.ServiceManager;

import app.core.dynamic.AdContext;

import android.os.IInterface;

public interface CacheService extends IInterface {
   CallbackService getCallback(AdContext context, String unitId, ServiceManager manager, int clientVersion);

   CacheCallback getCache(AdContext context, AdSizeParcel adSize, String unitId, ServiceManager manager, int clientVersion);

   Service loadWalletService(AdContext context);

   CacheCallback getData(AdContext context, AdSizeParcel adSize, String unitId, ServiceManager manager, int clientVersion);

   Holder getTracking(AdContext context, int clientVersion);

   HandlerThread getTransport(AdContext context, ServiceManager manager, int clientVersion);

   RemoteTransport getClient(AdContext context, ServiceManager manager, int clientVersion);

   Callback loadClient(AdContext first, AdContext second);

   SessionBuilder getSession(AdContext context, String unitId, ServiceManager manager, int clientVersion);

   ChEnTransport getStream(AdContext context, ServiceManager manager, int clientVersion);

   CacheCallback getBasicData(AdContext context, AdSizeParcel adSize, String unitId, int clientVersion);

   CacheCallback getImage(AdContext context, AdSizeParcel adSize, String unitId, ServiceManager manager, int clientVersion);
}
