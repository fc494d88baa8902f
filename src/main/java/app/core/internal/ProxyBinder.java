package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class ProxyBinder extends RemoteProxy2 implements RemoteCallback3 {
   public ProxyBinder(IBinder binder) {
      super(binder, StringTables.Lookup.StringDecryptor.decrypt(""));
   }

   public final void notifyCode(int code) {
      Parcel parcel = this.obtainParcel();
      parcel.writeInt(code);
      this.transact(2, parcel);
   }

   public final void notifyDone() {
      Parcel parcel = this.obtainParcel();
      this.transact(1, parcel);
   }
}
