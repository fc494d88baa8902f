package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class RemoteListProxy extends RemoteProxy2 implements ListCallback {
   public RemoteListProxy(IBinder binder) {
      super(binder, StringPool.Lookup.StringDecryptor.decrypt(""));
   }

   @Override
   public final void onResult(List list) {
      Parcel parcel = this.obtainParcel();
      parcel.writeTypedList(list);
      this.transact(1, parcel);
   }
}
