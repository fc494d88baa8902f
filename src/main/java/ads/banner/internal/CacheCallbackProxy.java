/*
 * Client side of a Binder interface for ServiceApi. Each call builds a request parcel with
 * newRequest, sends it under a fixed transaction code through the inherited transactVoid or
 * transactAndRead, and getters decode one value from the reply. The private with* helpers build
 * one-argument requests that callers may extend. The read* helpers send a request and decode a
 * single value, then recycle the reply. Binder results are checked with queryLocalInterface first,
 * so an in-process object comes back directly and only a remote one is wrapped in a proxy. The
 * class keeps no fields of its own.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import ads.sdk.mobile.core.common.util.Consumer;
import app.core.internal.Holder2;
import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;
import ads.sdk.mobile.core.common.util.RemoteService;
import app.core.internal.ResultListener4;
import app.core.internal.ServiceCallbacks;


import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Binder proxy of the ad manager; the transaction codes are those of ManagerStub's dispatch. */
public final class CacheCallbackProxy extends RemoteProxy2 implements ServiceApi {
   /**
    * The binder and a descriptor string from StringDecryptor.decrypt go to RemoteProxy2, and every
    * call below goes through the inherited request and transact helpers.
    */
   public CacheCallbackProxy(IBinder binder) {
      super(binder, StringDecryptor.decrypt(""));
   }

   /**
    * Returns the started parcel so a caller can append more arguments, as bindService and connect
    * do. The remote side reads by position, so the order of writes must match its reads.
    */
   private Parcel withBinder(IInterface value) {
      Parcel data = newRequest();
      ParcelUtils.writeBinder(data, value);
      return data;
   }

   private Parcel withParcelable(Parcelable value) {
      Parcel data = newRequest();
      ParcelUtils.writeParcelable(data, value);
      return data;
   }

   private Parcel withString(String value) {
      Parcel data = newRequest();
      data.writeString(value);
      return data;
   }

   /**
    * A boolean travels as an int, 1 or 0. The reading side in readBoolean treats any non-zero int
    * as true, so a reply of 2 also reads as true.
    */
   private Parcel withBoolean(boolean value) {
      Parcel data = newRequest();
      data.writeInt(value ? 1 : 0);
      return data;
   }

   /**
    * Sends an empty request under code and returns the reply's strong binder, which may be null.
    * The reply is recycled after the read, and the IBinder stays usable after that.
    */
   private IBinder readBinder(int code) {
      Parcel reply = transactAndRead(code, newRequest());
      IBinder binder = reply.readStrongBinder();
      reply.recycle();
      return binder;
   }

   private String readString(int code) {
      Parcel reply = transactAndRead(code, newRequest());
      String value = reply.readString();
      reply.recycle();
      return value;
   }

   /**
    * Takes a caller-built request, so canBind can send a parcelable while isRunning and isReady
    * send empty ones.
    */
   private boolean readBoolean(int code, Parcel data) {
      Parcel reply = transactAndRead(code, data);
      boolean value = reply.readInt() != 0;
      reply.recycle();
      return value;
   }

   @Override
   public final ResultListener getListener() {
      IBinder binder = readBinder(32);
      // Code 32 with no binder in the reply yields null rather than a proxy.
      if (binder == null) {
         return null;
      }
      // When the binder lives in this process, queryLocalInterface returns the implementation
      // itself and no marshalling happens. Otherwise the raw binder is wrapped in an
      // EventReportProxy.
      IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
      return local instanceof ResultListener ? (ResultListener) local : new EventReportProxy(binder);
   }

   @Override
   public final Callback getCallback() {
      IBinder binder = readBinder(33);
      if (binder == null) {
         return null;
      }
      // Same lookup as getListener under code 33, falling back to a FullScreenCallbackProxy.
      IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
      return local instanceof Callback ? (Callback) local : new FullScreenCallbackProxy(binder);
   }

   @Override
   public final AdSizeParcel getConfig() {
      Parcel reply = transactAndRead(12, newRequest());
      // The object is built from the reply before the reply is recycled, so the result no longer
      // depends on the parcel.
      Parcelable parcelable = ParcelUtils.readParcelable(reply, AdSizeParcel.CREATOR);
      reply.recycle();
      return (AdSizeParcel)parcelable;
   }

   @Override
   public final Bundle getExtras() {
      Parcel reply = transactAndRead(37, newRequest());
      Parcelable parcelable = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
      reply.recycle();
      return (Bundle)parcelable;
   }

   @Override
   public final RemoteResponseInfo getSession() {
      // Code 41, with the conversion to RemoteResponseInfo left to RemoteResponseStub.asInterface.
      return RemoteResponseStub.asInterface(readBinder(41));
   }

   @Override
   public final IObjectWrapper getToken() {
      // Code 1. The whole reply parcel goes to UiHelper.readAdContextFromParcel, which builds the
      // returned wrapper from it.
      return UiHelper.readAdContextFromParcel(transactAndRead(1, newRequest()));
   }

   @Override
   public final PlaybackInterface getState() {
      return PlaybackStub.asInterface(readBinder(26));
   }

   @Override
   public final String getName() {
      return readString(31);
   }

   @Override
   public final String getKey() {
      return readString(18);
   }

   @Override
   public final void clearCache() {
      // These argument-less commands send an empty request and read nothing back: clearCache 2,
      // stop 5, pause 6, release 9, resume 11.
      transactVoid(2, newRequest());
   }

   @Override
   public final String getVersion() {
      return readString(35);
   }

   @Override
   public final void pause() {
      transactVoid(6, newRequest());
   }

   @Override
   public final void resume() {
      transactVoid(11, newRequest());
   }

   @Override
   public final void stop() {
      transactVoid(5, newRequest());
   }

   @Override
   public final void registerObserver(LoaderCallback loaderCallback) {
      // Listener arguments are written as binders, which lets the remote side call back into this
      // process.
      transactVoid(45, withBinder(loaderCallback));
   }

   @Override
   public final void setFilter(IntHolder intHolder) {
      transactVoid(30, withParcelable(intHolder));
   }

   @Override
   public final void setPolicy(AdStateListener adStateListener) {
      transactVoid(42, withBinder(adStateListener));
   }

   @Override
   public final void release() {
      transactVoid(9, newRequest());
   }

   @Override
   public final void bindService(AdRequestParcel request, ResultCallback callback) {
      // Code 43 carries the request parcelable first and the callback binder second, both in one
      // parcel.
      Parcel data = withParcelable(request);
      ParcelUtils.writeBinder(data, callback);
      transactVoid(43, data);
   }

   @Override
   public final void addListener(RemoteService remoteService) {
      transactVoid(14, withBinder(remoteService));
   }

   @Override
   public final void setDelegate(ICallback delegate) {
      transactVoid(20, withBinder(delegate));
   }

   @Override
   public final void connect(ServiceCallbacks serviceCallbacks, String action) {
      // Code 15 carries the callbacks binder followed by the action string.
      Parcel data = withBinder(serviceCallbacks);
      data.writeString(action);
      transactVoid(15, data);
   }

   @Override
   public final void setToken(IObjectWrapper context) {
      transactVoid(44, withBinder(context));
   }

   @Override
   public final void setTag(String tag) {
      transactVoid(25, withString(tag));
   }

   @Override
   public final void attachView(ResultListener4 resultListener4) {
      transactVoid(40, withBinder(resultListener4));
   }

   @Override
   public final void setPlaybackHandler(Holder2 holder2) {
      transactVoid(19, withBinder(holder2));
   }

   @Override
   public final void setResultListener(ResultListener listener) {
      transactVoid(8, withBinder(listener));
   }

   @Override
   public final void setCallbackHandler(Callback callback) {
      transactVoid(7, withBinder(callback));
   }

   @Override
   public final void sendRequest(IntParcel intParcel) {
      transactVoid(39, withParcelable(intParcel));
   }

   @Override
   public final void setErrorListener(CacheCallback listener) {
      transactVoid(36, withBinder(listener));
   }

   @Override
   public final void applyConfig(AdSizeParcel adSize) {
      transactVoid(13, withParcelable(adSize));
   }

   @Override
   public final void setSource(Consumer consumer) {
      transactVoid(24, withBinder(consumer));
   }

   @Override
   public final void setMuted(boolean muted) {
      transactVoid(34, withBoolean(muted));
   }

   @Override
   public final void setStateListener(FlagsParcel flags) {
      transactVoid(29, withParcelable(flags));
   }

   @Override
   public final boolean canBind(AdRequestParcel request) {
      // Code 4 sends the request and returns the remote verdict. Any non-zero reply int counts as
      // true.
      return readBoolean(4, withParcelable(request));
   }

   @Override
   public final void setEnabled(boolean enabled) {
      transactVoid(22, withBoolean(enabled));
   }

   @Override
   public final boolean isRunning() {
      return readBoolean(23, newRequest());
   }

   @Override
   public final void setLabel(String label) {
      transactVoid(38, withString(label));
   }

   @Override
   public final void setObserver(ObserverProxy observer) {
      transactVoid(21, withBinder(observer));
   }

   @Override
   public final boolean isReady() {
      // Code 3 with an empty request, by the same path as isRunning's code 23.
      return readBoolean(3, newRequest());
   }
}
