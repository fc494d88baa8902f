package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;


import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class CacheCallbackProxy extends RemoteProxy2 implements CacheCallback {
   public CacheCallbackProxy(IBinder binder) {
      super(binder, StringDecryptor.decrypt(""));
   }

   @Override
   public final boolean canBind(AdRequestParcel request) {
      boolean result = true;
      Parcel data = newRequest();
      ParcelUtils.writeParcelable(data, request);
      Parcel reply = transactAndRead(4, data);
      if (reply.readInt() == 0) {
         result = false;
      }

      reply.recycle();
      return result;
   }

   @Override
   public final AdSizeParcel getCache() {
      Parcel reply = transactAndRead(12, newRequest());
      Parcelable parcelable = ParcelUtils.readParcelable(reply, AdSizeParcel.CREATOR);
      reply.recycle();
      return (AdSizeParcel)parcelable;
   }

   @Override
   public final InfoSource getInfoSource() {
      Parcel reply = transactAndRead(41, newRequest());
      IBinder binder = reply.readStrongBinder();
      InfoSource result = null;
      if (binder != null) {
         IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
         if (local instanceof InfoSource) {
            result = (InfoSource)local;
         } else {
            result = new InfoSourceProxy(binder);
         }
      }

      reply.recycle();
      return result;
   }

   @Override
   public final IObjectWrapper getContext() {
      return UiHelper.readAdContextFromParcel(transactAndRead(1, newRequest()));
   }

   @Override
   public final StatusSource getStatusSource() {
      Parcel reply = transactAndRead(26, newRequest());
      IBinder binder = reply.readStrongBinder();
      StatusSource result = null;
      if (binder != null) {
         IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
         if (local instanceof StatusSource) {
            result = (StatusSource)local;
         } else {
            result = new StatusSourceProxy(binder);
         }
      }

      reply.recycle();
      return result;
   }

   @Override
   public final String getName() {
      Parcel reply = transactAndRead(31, newRequest());
      String name = reply.readString();
      reply.recycle();
      return name;
   }

   @Override
   public final void resume() {
      this.transactOneway(2, newRequest());
   }

   @Override
   public final void destroy() {
      this.transactOneway(6, newRequest());
   }

   @Override
   public final void pause() {
      this.transactOneway(5, newRequest());
   }

   @Override
   public final void setStateListener(StateListener listener) {
      Parcel data = newRequest();
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(45, data);
   }

   @Override
   public final void setErrorListener(ErrorListener listener) {
      Parcel data = newRequest();
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(42, data);
   }

   @Override
   public final void loadRequest(AdRequestParcel request, RequestListener listener) {
      Parcel data = newRequest();
      ParcelUtils.writeParcelable(data, request);
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(43, data);
   }

   @Override
   public final void setValueListener(ValueListener listener) {
      Parcel data = newRequest();
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(20, data);
   }

   @Override
   public final void attachContext(IObjectWrapper context) {
      Parcel data = newRequest();
      ParcelUtils.writeParcelable(data, context);
      this.transactOneway(44, data);
   }

   @Override
   public final void setQueryListener(QueryListener listener) {
      Parcel data = newRequest();
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(40, data);
   }

   @Override
   public final void setEventListener(EventListener listener) {
      Parcel data = newRequest();
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(8, data);
   }

   @Override
   public final void setAdListener(AdListener listener) {
      Parcel data = newRequest();
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(7, data);
   }

   @Override
   public final void insertItem(HandlerThreadBinder item) {
      Parcel data = newRequest();
      ParcelUtils.writeParcelable(data, item);
      this.transactOneway(39, data);
   }

   @Override
   public final void setMeta(AdSizeParcel adSize) {
      Parcel data = newRequest();
      ParcelUtils.writeParcelable(data, adSize);
      this.transactOneway(13, data);
   }

   @Override
   public final void setClickthroughAllowed(boolean allowed) {
      Parcel data = newRequest();
      ClassLoader loader = ParcelUtils.classLoader;
      data.writeInt(allowed ? 1 : 0);
      this.transactOneway(34, data);
   }

   @Override
   public final void setCallback(FlagsParcel flags) {
      Parcel data = newRequest();
      ParcelUtils.writeParcelable(data, flags);
      this.transactOneway(29, data);
   }

   @Override
   public final void setEnabled(boolean enabled) {
      Parcel data = newRequest();
      ClassLoader loader = ParcelUtils.classLoader;
      data.writeInt(enabled ? 1 : 0);
      this.transactOneway(22, data);
   }
}
