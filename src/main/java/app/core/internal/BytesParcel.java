/*
 * Parcelable pair of an int type and a byte array, written as one object header holding field 1
 * (the int) and field 2 (the bytes).
 */
package app.core.internal;

import app.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.util.ParcelUtils;

public final class BytesParcel extends BaseParcelable {
  public static final Parcelable.Creator<BytesParcel> CREATOR = new IntBytesCreator();

  public final int type;
  public final byte[] data;

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int value = this.type;
    // The value m returned here must be passed to finishObjectHeader after every field is written.
    int m = ParcelUtils.beginObjectHeader(dest, 20293);
    // Header of field 1 with a four-byte payload, then the int itself.
    dest.writeInt(262145);
    dest.writeInt(value);
    ParcelUtils.writeByteArray(dest, 2, this.data, false);
    ParcelUtils.finishObjectHeader(dest, m);
  }

  public BytesParcel(byte[] data) {
    // The one-argument form always uses type 1.
    this.type = 1;
    this.data = data;
  }

  public BytesParcel(int type, byte[] data) {
    this.type = type;
    this.data = data;
  }
}
