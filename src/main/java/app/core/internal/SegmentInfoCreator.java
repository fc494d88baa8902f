/*
 * Rebuilds a ParcelableWrapper from a Parcel. Field headers are read until the object end given by
 * the validated header. Field 2 holds an AdRequestParcel and field 3 a String. Other fields are
 * skipped. Absent fields stay null, and a repeated field keeps its last value.
 */
package app.core.internal;

import ads.banner.internal.AdRequestParcel;

import android.os.Parcel;
import android.os.Parcelable;

import shared.util.ParcelUtils;

public final class SegmentInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int objectEnd = ParcelUtils.validateObjectHeader(parcel);
      AdRequestParcel request = null;
      String value = null;

      while(parcel.dataPosition() < objectEnd) {
         int fieldHeader = parcel.readInt();
         // The cast to char keeps the low 16 bits of the header, which hold the field id.
         switch ((char)fieldHeader) {
            case 2:
               request = ParcelUtils.createParcelable(parcel, fieldHeader, AdRequestParcel.CREATOR);
               break;
            case 3:
               value = ParcelUtils.createString(parcel, fieldHeader);
               break;
            default:
               ParcelUtils.skipUnknownField(parcel, fieldHeader);
         }
      }

      // Checks that reading ended exactly at the object end, so a malformed parcel fails here.
      ParcelUtils.ensureAtEnd(parcel, objectEnd);
      return new ParcelableWrapper(request, value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableWrapper[size];
   }
}
