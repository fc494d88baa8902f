package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteProxy4 extends RemoteProxy2 implements Holder2 {

   public RemoteProxy4(IBinder binder) {
      super(binder,
              StringPool.Lookup.StringDecryptor.decrypt(""));
   }

   @Override
   public final void registerListener(RemoteService4 service) {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeParcelable(parcel, service);
      this.transact(1, parcel);
   }
}
