/*
 * Rebuilds a StringPair from a Parcel. Field 1 fills first and field 2 fills second. Unknown
 * fields are skipped, missing ones stay null, and a repeated id keeps its last value. ensureAtEnd
 * then checks that reading stopped exactly at the object end.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import shared.util.ParcelUtils;

public final class StringPairCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int objectEnd = ParcelUtils.validateObjectHeader(parcel);
      String first = null;
      String second = null;

      while(parcel.dataPosition() < objectEnd) {
         int fieldHeader = parcel.readInt();
         // The low 16 bits of the header hold the field id.
         char fieldId = (char)fieldHeader;
         if (fieldId != 1) {
            if (fieldId != 2) {
               ParcelUtils.skipUnknownField(parcel, fieldHeader);
            } else {
               second = ParcelUtils.createString(parcel, fieldHeader);
            }
         } else {
            first = ParcelUtils.createString(parcel, fieldHeader);
         }
      }

      ParcelUtils.ensureAtEnd(parcel, objectEnd);
      return new StringPair(first, second);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StringPair[size];
   }
}
