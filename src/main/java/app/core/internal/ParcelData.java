/*
 * Parcelable record of eight values, written field by field in writeToParcel and rebuilt through
 * the CREATOR that Android looks up.
 */
package app.core.internal;

import app.parcel.BaseParcelable;
import app.common.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelData extends BaseParcelable {
   public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelCreator5();
   public final boolean compressed;
   public final String[] keys;
   public final String name;
   public final boolean enabled;
   public final byte[] data;
   public final long timestamp;
   public final int priority;
   public final String[] values;

   public final void writeToParcel(Parcel parcel, int flags) {
      boolean enabled = this.enabled;
      int enabledFlag;
      if (enabled) {
         enabledFlag = 1;
      } else {
         enabledFlag = 0;
      }

      // Every write between beginHeader and finishHeader belongs to this object; finishHeader
      // needs the value beginHeader returned.
      int header = ParcelUtils.beginHeader(parcel, 20293);
      // Each primitive field is written as a fixed int followed by its value; keep each pair
      // together and the field order unchanged.
      parcel.writeInt(262145);
      // Booleans are stored as int 1 or 0.
      parcel.writeInt(enabledFlag);
      String name = this.name;
      // Object fields use numbered ParcelUtils writers: name 2, data 4, keys 5, values 6.
      ParcelUtils.writeString(parcel, 2, name, false);
      int priority = this.priority;
      parcel.writeInt(262147);
      parcel.writeInt(priority);
      byte[] data = this.data;
      ParcelUtils.writeByteArray(parcel, 4, data, false);
      String[] keys = this.keys;
      ParcelUtils.writeStringArray(parcel, 5, keys, false);
      String[] values = this.values;
      ParcelUtils.writeStringArray(parcel, 6, values, false);
      int compressedFlag = this.compressed ? 1 : 0;
      parcel.writeInt(262151);
      parcel.writeInt(compressedFlag);
      long timestamp = this.timestamp;
      parcel.writeInt(524296);
      // The timestamp is the only long and is written last.
      parcel.writeLong(timestamp);
      ParcelUtils.finishHeader(parcel, header);
   }

   public ParcelData(boolean enabled, String name, int priority, byte[] data, String[] keys, String[] values, boolean compressed, long timestamp) {
      this.enabled = enabled;
      this.name = name;
      this.priority = priority;
      this.data = data;
      this.keys = keys;
      this.values = values;
      this.compressed = compressed;
      this.timestamp = timestamp;
   }
}
