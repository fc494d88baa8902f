/*
 * Client proxy over a binder: notifyDone sends transaction 1 with no payload and notifyCode sends
 * transaction 2 carrying an int.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class ProxyBinder extends RemoteProxy2 implements RemoteCallback3 {
   public ProxyBinder(IBinder binder) {
      super(binder, StringDecryptor.decrypt(""));
   }

   public final void notifyCode(int code) {
      Parcel parcel = newRequest();
      parcel.writeInt(code);
      // Transaction codes must match what the remote side handles.
      transactVoid(2, parcel);
   }

   public final void notifyDone() {
      Parcel parcel = newRequest();
      transactVoid(1, parcel);
   }
}
