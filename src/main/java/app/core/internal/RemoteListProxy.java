/*
 * Binder client proxy for a list callback: onResult writes the list into a new request parcel as a
 * typed list and sends it as transaction code 1.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class RemoteListProxy extends RemoteProxy2 implements ListCallback {
   public RemoteListProxy(IBinder binder) {
      super(binder, StringDecryptor.decrypt(""));
   }

   @Override
   public final void onResult(List list) {
      Parcel parcel = newRequest();
      parcel.writeTypedList(list);
      transactVoid(1, parcel);
   }
}
