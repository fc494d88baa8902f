/*
 * Parcelable pair of strings with a version number. It is written as a header-delimited object
 * holding fields 1 to 3, and Android rebuilds it through the ResultCreator held in CREATOR.
 */
package app.core.internal;

import app.parcel.BaseParcelable;
import shared.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdentityParcel extends BaseParcelable {
   public static final Parcelable.Creator<IdentityParcel> CREATOR = new ResultCreator();
   public final int version;
   public final String firstValue;
   public final String secondValue;

   public IdentityParcel(String firstValue, String secondValue) {
      // The two-string constructor fixes the version at 1.
      this.version = 1;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   public IdentityParcel(int version, String firstValue, String secondValue) {
      this.version = version;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int version = this.version;
      // headerStart marks where the object began, and finishObjectHeader takes it back at the end.
      // Every field write must sit between those two calls.
      int headerStart = ParcelUtils.beginObjectHeader(parcel, 20293);
      // Field 1 header: id 1 with a length of 4 bytes, followed by the int value.
      parcel.writeInt(262145);
      parcel.writeInt(version);
      ParcelUtils.writeString(parcel, 2, this.firstValue, false);
      ParcelUtils.writeString(parcel, 3, this.secondValue, false);
      ParcelUtils.finishObjectHeader(parcel, headerStart);
   }
}
