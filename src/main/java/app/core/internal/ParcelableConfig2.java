/*
 * Holds an ad format type, three int parameters, a text, and format and mode indexes that map
 * through small lookup tables. The seven-argument constructor takes raw values and indexes, as
 * read back from a parcel. The other constructor takes a context and strings and chooses the
 * format itself. writeToParcel writes fields 1 to 7 in that same order, each with a header,
 * between a begin and finish object header.
 */
package app.core.internal;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.listeners.StringDecryptor;
import app.ads.core.AdFormat;
import app.parcel.BaseParcelable;
import parcel.util.ParcelUtils;

public final class ParcelableConfig2 extends BaseParcelable {
  public static final Parcelable.Creator<ParcelableConfig2> CREATOR = new ParcelCreator6();
  /**
   * Maps formatIndex 0, 1 or 2 to format 1, 2 or 3.
   */
  public final int[] formatValues;
  public final int[] modeValues;
  public final Context context;
  public final int typeOrdinal;
  public final AdFormat type;
  public final int firstParameter;
  public final int secondParameter;
  public final int thirdParameter;
  public final String text;
  public final int formatIndex;
  public final int format;
  public final int modeIndex;

  /**
   * Lookup table from ordinal to AdFormat, used to rebuild type from typeOrdinal.
   */
  public final AdFormat[] types = AdFormat.values();

  /**
   * Preconditions: i must be a valid AdFormat ordinal and i5 must be 0 to 2. Otherwise the array
   * lookups throw ArrayIndexOutOfBoundsException.
   */
  public ParcelableConfig2(int i, int i2, int i3, int i4, String str, int i5, int i6) {
    this.formatValues = new int[]{1, 2, 3};
    this.modeValues = new int[]{1};
    this.context = null;
    this.typeOrdinal = i;
    this.type = this.types[i];
    this.firstParameter = i2;
    this.secondParameter = i3;
    this.thirdParameter = i4;
    this.text = str;
    this.formatIndex = i5;
    this.format = this.formatValues[i5];
    this.modeIndex = i6;
    // modeValues has one entry, so this lookup accepts only modeIndex 0.
    int i7 = this.modeValues[this.modeIndex];
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The returned value marks where the object began and is passed to finishObjectHeader at the
    // end.
    int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel, 20293);
    // Each int field: a header of (size 4 << 16) | field id, then the value
    parcel.writeInt(262145);
    parcel.writeInt(this.typeOrdinal);
    parcel.writeInt(262146);
    parcel.writeInt(this.firstParameter);
    parcel.writeInt(262147);
    parcel.writeInt(this.secondParameter);
    parcel.writeInt(262148);
    parcel.writeInt(this.thirdParameter);
    ParcelUtils.writeString(parcel, 5, this.text, false);
    // Field id 5 is taken by the string, so the ints continue at id 6: 262144 + 6 = 262150.
    parcel.writeInt(262150);
    parcel.writeInt(this.formatIndex);
    parcel.writeInt(262151);
    parcel.writeInt(this.modeIndex);
    ParcelUtils.finishObjectHeader(parcel, beginObjectHeader);
  }

  public ParcelableConfig2(Context context, AdFormat paycardType, int i, int i2, int i3, String str,
      String str2, String str3) {
    // Format 3 is the default when str2 selects neither branch below.
    int i4 = 3;
    this.formatValues = new int[]{1, 2, 3};
    this.modeValues = new int[]{1};
    // Only this constructor keeps a context; the raw-value constructor sets it to null.
    this.context = context;
    this.typeOrdinal = paycardType.ordinal();
    this.type = paycardType;
    this.firstParameter = i;
    this.secondParameter = i2;
    this.thirdParameter = i3;
    this.text = str;
    if (StringDecryptor.decrypt("").equals(str2)) {
      i4 = 1;
    } else if (StringDecryptor.decrypt("").equals(str2) || !StringDecryptor.decrypt("").equals(str2)) {
      i4 = 2;
    }
    this.format = i4;
    // The index is derived back from the format, for example format 2 gives formatIndex 1.
    this.formatIndex = i4 - 1;
    StringDecryptor.decrypt("").equals(str3);
    // Index 0 is the only valid position in modeValues.
    this.modeIndex = 0;
  }
}
