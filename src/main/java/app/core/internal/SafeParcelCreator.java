package app.core.internal;

import app.parcel.ParcelFieldReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel i) {
    int marker = ParcelFieldReader.validateObjectHeader(i);
    String firstString = null;
    Bundle bundle = null;
    byte[] data = null;
    String secondString = null;
    String thirdString = null;
    int value = 0;
    boolean flag = false;
    while (i.dataPosition() < marker) {
      int parcelableField = i.readInt();
      switch ((char)parcelableField) {
        case '\u0001':
          firstString = ParcelFieldReader.createString(i, parcelableField);
          break;
        case '\u0002':
          value = ParcelFieldReader.readInt(i, parcelableField);
          break;
        case '\u0003':
          bundle = ParcelFieldReader.createBundle(i, parcelableField);
          break;
        case '\u0004':
          data = ParcelFieldReader.createByteArray(i, parcelableField);
          break;
        case '\u0005':
          flag = ParcelFieldReader.readBoolean(i, parcelableField);
          break;
        case '\u0006':
          secondString = ParcelFieldReader.createString(i, parcelableField);
          break;
        case '\u0007':
          thirdString = ParcelFieldReader.createString(i, parcelableField);
          break;
        default:
          ParcelFieldReader.skipUnknownField(i, parcelableField);
          break;
      }
    }
    ParcelFieldReader.ensureAtEnd(i, marker);
    return new MessageParcel(firstString, value, bundle, data, flag, secondString, thirdString);
  }

  @Override
  public Object[] newArray(int size) {
    return new MessageParcel[size];
  }
}
