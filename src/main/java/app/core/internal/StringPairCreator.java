package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import shared.util.SharedUtils;

public final class StringPairCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int objectEnd = SharedUtils.readHeader(parcel);
      String first = null;
      String second = null;

      while(parcel.dataPosition() < objectEnd) {
         int fieldHeader = parcel.readInt();
         char fieldId = (char)fieldHeader;
         if (fieldId != 1) {
            if (fieldId != 2) {
               SharedUtils.skipField(parcel, fieldHeader);
            } else {
               second = SharedUtils.readString(parcel, fieldHeader);
            }
         } else {
            first = SharedUtils.readString(parcel, fieldHeader);
         }
      }

      SharedUtils.ensureAtEnd(parcel, objectEnd);
      return new StringPair(first, second);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StringPair[size];
   }
}
