package ads.banner.internal;

import ads.webview.client.StateListener;
import com.bykv.vk.openvk.api.proto.EventListener;
import app.core.callback.ErrorListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.ParcelUtils;
import app.core.internal.QueryListener;
import app.core.internal.RemoteProxy2;


import app.util.BinderReplies;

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
      Parcel data = this.obtainParcel();
      ParcelUtils.writeTypedParcelable(data, request);
      Parcel reply = this.transact(4, data);
      if (reply.readInt() == 0) {
         result = false;
      }

      reply.recycle();
      return result;
   }

   @Override
   public final AdSizeParcel getCache() {
      Parcel reply = this.transact(12, this.obtainParcel());
      Parcelable parcelable = ParcelUtils.readParcelable(reply, AdSizeParcel.CREATOR);
      reply.recycle();
      return (AdSizeParcel)parcelable;
   }

   @Override
   public final InfoSource getInfoSource() {
      Parcel reply = this.transact(41, this.obtainParcel());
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
      return BinderReplies.readContext(this.transact(1, this.obtainParcel()));
   }

   @Override
   public final StatusSource getStatusSource() {
      Parcel reply = this.transact(26, this.obtainParcel());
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
      Parcel reply = this.transact(31, this.obtainParcel());
      String name = reply.readString();
      reply.recycle();
      return name;
   }

   @Override
   public final void resume() {
      this.transactOneway(2, this.obtainParcel());
   }

   @Override
   public final void destroy() {
      this.transactOneway(6, this.obtainParcel());
   }

   @Override
   public final void pause() {
      this.transactOneway(5, this.obtainParcel());
   }

   @Override
   public final void setStateListener(StateListener listener) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(45, data);
   }

   @Override
   public final void setErrorListener(ErrorListener listener) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(42, data);
   }

   @Override
   public final void loadRequest(AdRequestParcel request, RequestListener listener) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeTypedParcelable(data, request);
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(43, data);
   }

   @Override
   public final void setValueListener(ValueListener listener) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(20, data);
   }

   @Override
   public final void attachContext(IObjectWrapper context) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, context);
      this.transactOneway(44, data);
   }

   @Override
   public final void setQueryListener(QueryListener listener) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(40, data);
   }

   @Override
   public final void setEventListener(EventListener listener) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(8, data);
   }

   @Override
   public final void setAdListener(AdListener listener) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, listener);
      this.transactOneway(7, data);
   }

   @Override
   public final void insertItem(HandlerThreadBinder item) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeTypedParcelable(data, item);
      this.transactOneway(39, data);
   }

   @Override
   public final void setMeta(AdSizeParcel adSize) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeTypedParcelable(data, adSize);
      this.transactOneway(13, data);
   }

   @Override
   public final void setClickthroughAllowed(boolean allowed) {
      Parcel data = this.obtainParcel();
      ClassLoader loader = ParcelUtils.classLoader;
      data.writeInt(allowed ? 1 : 0);
      this.transactOneway(34, data);
   }

   @Override
   public final void setCallback(FlagsParcel flags) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeTypedParcelable(data, flags);
      this.transactOneway(29, data);
   }

   @Override
   public final void setEnabled(boolean enabled) {
      Parcel data = this.obtainParcel();
      ClassLoader loader = ParcelUtils.classLoader;
      data.writeInt(enabled ? 1 : 0);
      this.transactOneway(22, data);
   }
}
