/*
 * Rebuilds a StringIntPair from a Parcel that holds an object header and tagged fields, reading
 * fields until the header's end position is reached.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelUtils;

/** Parcelable creator for {@link StringIntPair} */
public final class StringIntParcelableCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    // The returned value is the end position of the object; the loop and finishHeader both use it.
    int validateObjectHeader = ParcelUtils.beginHeader(parcel);
    // A field that is absent keeps its default, null for the string and 0 for the int.
    String str = null;
    int i = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The field id is the low 16 bits of each header; id 2 is the string, id 3 the int, and any
      // other id is skipped by its header so the next read stays aligned.
      switch ((char) readHeader) {
        case 2:
          str = ParcelUtils.readStringField(parcel, readHeader);
          break;
        case 3:
          i = ParcelUtils.readIntField(parcel, readHeader);
          break;
        default:
          ParcelUtils.skipUnknown(parcel, readHeader);
          break;
      }
    }
    ParcelUtils.finishHeader(parcel, validateObjectHeader);
    return new StringIntPair(str, i);
  }

  @Override
  public Object[] newArray(int size) {
    return new StringIntPair[size];
  }
}
