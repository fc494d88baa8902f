/*
 * Binder proxy whose constructor passes an interface descriptor to RemoteProxy2. registerListener
 * writes the given RemoteService4 into a fresh request parcel and sends it with transaction code 1
 * via transactVoid.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteProxy4 extends RemoteProxy2 implements Holder2 {

   public RemoteProxy4(IBinder binder) {
      super(binder,
              StringDecryptor.decrypt(""));
   }

   @Override
   public final void registerListener(RemoteService4 service) {
      Parcel parcel = newRequest();
      ParcelUtils.writeParcelable(parcel, service);
      transactVoid(1, parcel);
   }
}
