package app.core.internal;

import ads.banner.internal.AdRequestInfo;

import android.os.Parcel;
import android.os.Parcelable;

import shared.util.SharedUtils;

public final class SegmentInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int objectEnd = SharedUtils.readHeader(parcel);
      AdRequestInfo request = null;
      String value = null;

      while(parcel.dataPosition() < objectEnd) {
         int fieldHeader = parcel.readInt();
         switch ((char)fieldHeader) {
            case 2:
               request = SharedUtils.readParcelable(parcel, fieldHeader, AdRequestInfo.CREATOR);
               break;
            case 3:
               value = SharedUtils.readString(parcel, fieldHeader);
               break;
            default:
               SharedUtils.skipField(parcel, fieldHeader);
         }
      }

      SharedUtils.ensureAtEnd(parcel, objectEnd);
      return new ParcelableWrapper(request, value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableWrapper[size];
   }
}
