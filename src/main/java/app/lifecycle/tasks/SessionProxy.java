/*
 * Client-side Binder proxy for SessionService: each method packs its arguments into a parcel and
 * sends it to the remote object under a fixed transaction code. Every call starts from newParcel,
 * which writes the interface token, then writes the arguments in a fixed order and hands the
 * parcel to transact. transact sends it synchronously, rethrows any exception in the reply and
 * recycles both parcels. The receiver reads by position, so order, types and codes here must match
 * it exactly; the codes do not follow the method order.
 */
package app.lifecycle.tasks;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.listeners.StringDecryptor;

public final class SessionProxy implements SessionService, IInterface {
   /**
    * The remote object; every transaction and asBinder go through it.
    */
   public final IBinder binder;
   /**
    * Interface token written at the head of each request; it is set once in the constructor.
    */
   public final String descriptor;

   public SessionProxy(IBinder binder) {
      this.descriptor = StringDecryptor.decrypt("");
      this.binder = binder;
   }

   /**
    * Takes a pooled parcel and writes the descriptor first, so the receiver can check which
    * interface the call is for.
    */
   public final Parcel newParcel() {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   // Sends the call and recycles both the request and the reply parcel.
   public final void transact(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         // Flags 0 makes this a blocking two-way call that waits for the reply.
         this.binder.transact(code, data, reply, 0);
         // Rethrows an exception the remote side wrote into the reply, so remote failures surface
         // here as exceptions.
         reply.readException();
      } finally {
         // Recycling in finally returns both parcels to the pool even when the call throws, so
         // callers must not touch data after transact.
         data.recycle();
         reply.recycle();
      }

   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   @Override
   public final void recordEvent(String key, String value, Bundle extras, boolean flag, boolean secondFlag, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      parcel.writeString(key);
      parcel.writeString(value);
      ActivityRemoteLoader.writeBundle(parcel, extras);
      // Booleans travel as ints, 1 for true and 0 for false, as every flag in this class does.
      parcel.writeInt(flag ? 1 : 0);
      parcel.writeInt(secondFlag ? 1 : 0);
      parcel.writeLong(time);
      this.transact(2, parcel);
   }

   @Override
   public final void sendMessage(String key, String value, IObjectWrapper context, boolean flag, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      parcel.writeString(key);
      parcel.writeString(value);
      // IObjectWrapper and SessionCallback arguments go through
      // ActivityRemoteLoader.writeInterface and are read back at the same position.
      ActivityRemoteLoader.writeInterface(parcel, context);
      parcel.writeInt(flag ? 1 : 0);
      parcel.writeLong(time);
      this.transact(4, parcel);
   }

   @Override
   public final void requestPermission(String key, String value, boolean flag, SessionCallback callback) throws RemoteException {
      Parcel parcel = this.newParcel();
      parcel.writeString(key);
      parcel.writeString(value);
      int version = ActivityRemoteLoader.VERSION;
      // The flag is written before the callback; the receiver expects key, value, flag, callback
      // in that order.
      parcel.writeInt(flag ? 1 : 0);
      ActivityRemoteLoader.writeInterface(parcel, callback);
      this.transact(5, parcel);
   }

   @Override
   public final void notifyResumed(IObjectWrapper context, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      // Lifecycle notifications share one layout, wrapper then time, and differ only in code:
      // started 25, stopped 26, paused 28, finished 29, resumed 30.
      ActivityRemoteLoader.writeInterface(parcel, context);
      parcel.writeLong(time);
      this.transact(30, parcel);
   }

   @Override
   public final void registerListener(Bundle extras, SessionCallback callback, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      // Bundle first, then callback, then time; attachListener uses the same layout with a wrapper
      // in place of the Bundle and code 31 instead of 32.
      ActivityRemoteLoader.writeBundle(parcel, extras);
      ActivityRemoteLoader.writeInterface(parcel, callback);
      parcel.writeLong(time);
      this.transact(32, parcel);
   }

   @Override
   public final void attachListener(IObjectWrapper context, SessionCallback callback, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      ActivityRemoteLoader.writeInterface(parcel, context);
      ActivityRemoteLoader.writeInterface(parcel, callback);
      parcel.writeLong(time);
      this.transact(31, parcel);
   }

   @Override
   public final void notifyStopped(IObjectWrapper context, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      ActivityRemoteLoader.writeInterface(parcel, context);
      parcel.writeLong(time);
      this.transact(26, parcel);
   }

   @Override
   public final void unregisterListener(SessionCallback callback) throws RemoteException {
      Parcel parcel = this.newParcel();
      // Several calls send only a callback and differ only by code: addListener 16, unsubscribe
      // 17, clearListeners 19, removeListener 21, unregisterListener 22.
      ActivityRemoteLoader.writeInterface(parcel, callback);
      this.transact(22, parcel);
   }

   @Override
   public final void startTracking(IObjectWrapper context, SessionInfo info, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      ActivityRemoteLoader.writeInterface(parcel, context);
      // SessionInfo goes through the same ActivityRemoteLoader.writeBundle helper used for Bundle
      // arguments.
      ActivityRemoteLoader.writeBundle(parcel, info);
      parcel.writeLong(time);
      this.transact(1, parcel);
   }

   @Override
   public final void dispatchBatch(int type, String message, IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) throws RemoteException {
      Parcel parcel = this.newParcel();
      // The type argument is ignored; 5 is always sent.
      parcel.writeInt(5);
      parcel.writeString(message);
      // first, second and third are written in that order and read back by position, so they must
      // not be reordered.
      ActivityRemoteLoader.writeInterface(parcel, first);
      ActivityRemoteLoader.writeInterface(parcel, second);
      ActivityRemoteLoader.writeInterface(parcel, third);
      this.transact(33, parcel);
   }

   @Override
   public final void notifyError(String key, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      // notifyError with code 23 and notifyTimeout with code 24 share this key-then-time layout.
      parcel.writeString(key);
      parcel.writeLong(time);
      this.transact(23, parcel);
   }

   @Override
   public final void removeListener(SessionCallback callback) throws RemoteException {
      Parcel parcel = this.newParcel();
      ActivityRemoteLoader.writeInterface(parcel, callback);
      this.transact(21, parcel);
   }

   @Override
   public final void sendBundle(String key, String value, Bundle extras) throws RemoteException {
      Parcel parcel = this.newParcel();
      // No time is sent here, unlike sendExtras and onExtrasReceived.
      parcel.writeString(key);
      parcel.writeString(value);
      ActivityRemoteLoader.writeBundle(parcel, extras);
      this.transact(9, parcel);
   }

   @Override
   public final void clearListeners(SessionCallback callback) throws RemoteException {
      Parcel parcel = this.newParcel();
      ActivityRemoteLoader.writeInterface(parcel, callback);
      this.transact(19, parcel);
   }

   @Override
   public final void notifyPaused(IObjectWrapper context, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      ActivityRemoteLoader.writeInterface(parcel, context);
      parcel.writeLong(time);
      this.transact(28, parcel);
   }

   @Override
   public final void subscribe(String key, SessionCallback callback) throws RemoteException {
      Parcel parcel = this.newParcel();
      parcel.writeString(key);
      ActivityRemoteLoader.writeInterface(parcel, callback);
      this.transact(6, parcel);
   }

   @Override
   public final void onExtrasReceived(Bundle extras, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      // Same layout as sendExtras, Bundle then time, but under code 44 rather than 8.
      ActivityRemoteLoader.writeBundle(parcel, extras);
      parcel.writeLong(time);
      this.transact(44, parcel);
   }

   @Override
   public final void sendWithExtras(IObjectWrapper context, Bundle extras, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      ActivityRemoteLoader.writeInterface(parcel, context);
      ActivityRemoteLoader.writeBundle(parcel, extras);
      parcel.writeLong(time);
      this.transact(27, parcel);
   }

   @Override
   public final void notifyTimeout(String key, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      parcel.writeString(key);
      parcel.writeLong(time);
      this.transact(24, parcel);
   }

   @Override
   public final void notifyFinished(IObjectWrapper context, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      ActivityRemoteLoader.writeInterface(parcel, context);
      parcel.writeLong(time);
      this.transact(29, parcel);
   }

   @Override
   public final void unsubscribe(SessionCallback callback) throws RemoteException {
      Parcel parcel = this.newParcel();
      ActivityRemoteLoader.writeInterface(parcel, callback);
      this.transact(17, parcel);
   }

   @Override
   public final void register(String key, String value, SessionCallback callback) throws RemoteException {
      Parcel parcel = this.newParcel();
      parcel.writeString(key);
      parcel.writeString(value);
      // Only an exception is read from the reply parcel, so any result must come back through the
      // callback.
      ActivityRemoteLoader.writeInterface(parcel, callback);
      this.transact(10, parcel);
   }

   @Override
   public final void launchActivity(IObjectWrapper context, String category, String action, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      ActivityRemoteLoader.writeInterface(parcel, context);
      // Category is written before action, matching the order in which LaunchActivityTask passes
      // them.
      parcel.writeString(category);
      parcel.writeString(action);
      parcel.writeLong(time);
      this.transact(15, parcel);
   }

   @Override
   public final void sendExtras(Bundle extras, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      ActivityRemoteLoader.writeBundle(parcel, extras);
      parcel.writeLong(time);
      this.transact(8, parcel);
   }

   @Override
   public final void addListener(SessionCallback callback) throws RemoteException {
      Parcel parcel = this.newParcel();
      ActivityRemoteLoader.writeInterface(parcel, callback);
      this.transact(16, parcel);
   }

   @Override
   public final void notifyStarted(IObjectWrapper context, long time) throws RemoteException {
      Parcel parcel = this.newParcel();
      ActivityRemoteLoader.writeInterface(parcel, context);
      parcel.writeLong(time);
      this.transact(25, parcel);
   }
}
