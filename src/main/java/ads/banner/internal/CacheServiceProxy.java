/*
 * Client side of the factory Binder interface declared by CacheService. Each method writes its
 * arguments into a request parcel in a fixed order, sends it under its own transaction code
 * through transactAndRead, and turns the strong binder in the reply into a typed interface. Most
 * methods convert inline: a null binder gives null, an in-process implementation found by
 * queryLocalInterface is returned as is, and anything else is wrapped in the matching proxy.
 * loadWalletService and getTransfer leave the conversion to a stub's asInterface instead. Every
 * reply is recycled after its binder is read.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.NativeAdViewDelegate;
import app.core.internal.CallbackService;
import app.core.internal.CallbackServiceProxy;
import app.core.internal.CallbackServiceStub;
import app.core.internal.HandlerThread;
import app.core.internal.HandlerThreadProxy;
import app.core.internal.IntentStubBase;
import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;
import app.core.internal.RemoteServiceStub4;
import app.core.internal.ServiceBridge;
import app.core.internal.ServiceBridgeProxy;
import app.core.internal.ViewServiceStub;
import app.core.internal.OverlayActivityBridge;
import app.core.internal.ServiceManager;
import app.core.internal.ServiceStub3;


import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class CacheServiceProxy extends RemoteProxy2 implements CacheService {
   public CacheServiceProxy(IBinder binder) {
      super(binder, StringDecryptor.decrypt(""));
   }

   @Override
   public final CallbackService getCallback(IObjectWrapper context, String unitId, ServiceManager manager, int clientVersion) {
      // Write order is context binder, unitId, manager binder, then an int. The remote side reads
      // by position, so reordering these writes breaks the call.
      Parcel data = newRequest();
      ParcelUtils.writeBinder(data, context);
      data.writeString(unitId);
      ParcelUtils.writeBinder(data, manager);
      // The trailing int is the literal 240304000 regardless of the clientVersion passed. Every
      // method that ends with an int does the same.
      data.writeInt(240304000);
      Parcel reply = transactAndRead(12, data);
      IBinder binder = reply.readStrongBinder();
      int stubFlags = CallbackServiceStub.FLAGS;
      CallbackService result = null;
      // A null reply binder leaves the result null, and only a non-null binder is probed.
      if (binder != null) {
         // When the service runs in this process, queryLocalInterface returns the implementation
         // itself and no proxy is made. Otherwise a CallbackServiceProxy wraps the binder.
         IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
         if (local instanceof CallbackService) {
            result = (CallbackService)local;
         } else {
            result = new CallbackServiceProxy(binder);
         }
      }

      // Recycling has to come after readStrongBinder, because a recycled parcel must not be read.
      // The IBinder obtained stays valid.
      reply.recycle();
      return result;
   }

   @Override
   public final ServiceApi getCache(IObjectWrapper context, AdSizeParcel adSize, String unitId, ServiceManager manager, int clientVersion) {
      Parcel data = newRequest();
      ParcelUtils.writeBinder(data, context);
      ParcelUtils.writeParcelable(data, adSize);
      data.writeString(unitId);
      ParcelUtils.writeBinder(data, manager);
      data.writeInt(240304000);
      Parcel reply = transactAndRead(1, data);
      IBinder binder = reply.readStrongBinder();
      ServiceApi result = null;
      if (binder != null) {
         IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
         if (local instanceof ServiceApi) {
            result = (ServiceApi)local;
         } else {
            result = new CacheCallbackProxy(binder);
         }
      }

      reply.recycle();
      return result;
   }

   @Override
   public final OverlayActivityBridge loadWalletService(IObjectWrapper context) {
      Parcel data = newRequest();
      ParcelUtils.writeBinder(data, context);
      Parcel reply = transactAndRead(8, data);
      OverlayActivityBridge result = RemoteServiceStub4.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   @Override
   public final ServiceApi getData(IObjectWrapper context, AdSizeParcel adSize, String unitId, ServiceManager manager, int clientVersion) {
      Parcel data = newRequest();
      ParcelUtils.writeBinder(data, context);
      ParcelUtils.writeParcelable(data, adSize);
      data.writeString(unitId);
      ParcelUtils.writeBinder(data, manager);
      data.writeInt(240304000);
      Parcel reply = transactAndRead(2, data);
      IBinder binder = reply.readStrongBinder();
      ServiceApi result = null;
      if (binder != null) {
         IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
         if (local instanceof ServiceApi) {
            result = (ServiceApi)local;
         } else {
            result = new CacheCallbackProxy(binder);
         }
      }

      reply.recycle();
      return result;
   }

   @Override
   public final AdService getTracking(IObjectWrapper context, int clientVersion) {
      Parcel data = newRequest();
      ParcelUtils.writeBinder(data, context);
      data.writeInt(240304000);
      Parcel reply = transactAndRead(9, data);
      IBinder binder = reply.readStrongBinder();
      AdService result;
      if (binder == null) {
         result = null;
      } else {
         IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
         if (local instanceof AdService) {
            result = (AdService)local;
         } else {
            result = new AdServiceProxy(binder);
         }
      }

      reply.recycle();
      return result;
   }

   @Override
   public final HandlerThread getTransport(IObjectWrapper context, ServiceManager manager, int clientVersion) {
      Parcel data = newRequest();
      ParcelUtils.writeBinder(data, context);
      ParcelUtils.writeBinder(data, manager);
      data.writeInt(240304000);
      Parcel reply = transactAndRead(14, data);
      IBinder binder = reply.readStrongBinder();
      int stubFlags = IntentStubBase.FLAGS;
      HandlerThread result = null;
      if (binder != null) {
         IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
         if (local instanceof HandlerThread) {
            result = (HandlerThread)local;
         } else {
            result = new HandlerThreadProxy(binder);
         }
      }

      reply.recycle();
      return result;
   }

   @Override
   public final INativeAdLoader getClient(IObjectWrapper context, ServiceManager manager, int clientVersion) {
      Parcel data = newRequest();
      ParcelUtils.writeBinder(data, context);
      ParcelUtils.writeBinder(data, manager);
      data.writeInt(240304000);
      Parcel reply = transactAndRead(15, data);
      IBinder binder = reply.readStrongBinder();
      int stubFlags = NativeAdLoaderStub.FLAGS;
      INativeAdLoader result = null;
      if (binder != null) {
         IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
         if (local instanceof INativeAdLoader) {
            result = (INativeAdLoader)local;
         } else {
            result = new NativeAdLoaderProxy(binder);
         }
      }

      reply.recycle();
      return result;
   }

   @Override
   public final NativeAdViewDelegate getTransfer(IObjectWrapper first, IObjectWrapper second) {
      Parcel data = newRequest();
      ParcelUtils.writeBinder(data, first);
      ParcelUtils.writeBinder(data, second);
      Parcel reply = transactAndRead(5, data);
      NativeAdViewDelegate result = ServiceStub3.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   @Override
   public final Manager getLink(IObjectWrapper context, String unitId, ServiceManager manager, int clientVersion) {
      Parcel data = newRequest();
      ParcelUtils.writeBinder(data, context);
      data.writeString(unitId);
      ParcelUtils.writeBinder(data, manager);
      data.writeInt(240304000);
      Parcel reply = transactAndRead(3, data);
      IBinder binder = reply.readStrongBinder();
      Manager result = null;
      if (binder != null) {
         IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
         if (local instanceof Manager) {
            result = (Manager)local;
         } else {
            result = new ServiceProxy(binder);
         }
      }

      reply.recycle();
      return result;
   }

   @Override
   public final ServiceBridge getStream(IObjectWrapper context, ServiceManager manager, int clientVersion) {
      Parcel data = newRequest();
      ParcelUtils.writeBinder(data, context);
      ParcelUtils.writeBinder(data, manager);
      data.writeInt(240304000);
      Parcel reply = transactAndRead(17, data);
      IBinder binder = reply.readStrongBinder();
      ServiceBridge result = null;
      if (binder != null) {
         IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
         if (local instanceof ServiceBridge) {
            result = (ServiceBridge)local;
         } else {
            result = new ServiceBridgeProxy(binder);
         }
      }

      reply.recycle();
      return result;
   }

   @Override
   public final ServiceApi getBasicData(IObjectWrapper context, AdSizeParcel adSize, String unitId, int clientVersion) {
      Parcel data = newRequest();
      ParcelUtils.writeBinder(data, context);
      ParcelUtils.writeParcelable(data, adSize);
      data.writeString(unitId);
      data.writeInt(240304000);
      Parcel reply = transactAndRead(10, data);
      IBinder binder = reply.readStrongBinder();
      ServiceApi result = null;
      if (binder != null) {
         IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
         if (local instanceof ServiceApi) {
            result = (ServiceApi)local;
         } else {
            result = new CacheCallbackProxy(binder);
         }
      }

      reply.recycle();
      return result;
   }

   @Override
   public final ServiceApi getImage(IObjectWrapper context, AdSizeParcel adSize, String unitId, ServiceManager manager, int clientVersion) {
      Parcel data = newRequest();
      ParcelUtils.writeBinder(data, context);
      ParcelUtils.writeParcelable(data, adSize);
      data.writeString(unitId);
      ParcelUtils.writeBinder(data, manager);
      data.writeInt(240304000);
      Parcel reply = transactAndRead(13, data);
      IBinder binder = reply.readStrongBinder();
      ServiceApi result = null;
      if (binder != null) {
         IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
         if (local instanceof ServiceApi) {
            result = (ServiceApi)local;
         } else {
            result = new CacheCallbackProxy(binder);
         }
      }

      reply.recycle();
      return result;
   }
}
