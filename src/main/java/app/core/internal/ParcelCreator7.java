/*
 * Parcelable creator that rebuilds BinaryMetadataEntry objects from a Parcel and allocates typed
 * arrays of them.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator7 implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel in) {
    return new BinaryMetadataEntry(in);
  }

  @Override
  public Object[] newArray(int size) {
    return new BinaryMetadataEntry[size];
  }
}
