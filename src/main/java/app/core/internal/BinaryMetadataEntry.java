/*
 * Represents a labelled byte payload with two integer codes, with content-based equality, and can
 * be sent through an Android Parcel. typeCode picks how toString renders the bytes: as text, as a
 * big-endian float, as a big-endian int, or as a lowercase hex dump. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class BinaryMetadataEntry implements ResultCallback4 {

  public final String label;
  public final byte[] data;
  public final int dataType;

  public static final Parcelable.Creator<BinaryMetadataEntry> CREATOR = new ParcelCreator7();
  public final int typeCode;

  public BinaryMetadataEntry(String label, byte[] data, int dataType, int typeCode) {
    this.label = label;
    this.data = data;
    this.dataType = dataType;
    this.typeCode = typeCode;
  }

  @Override
  public String toString() {
    String decoded;
    switch (typeCode) {
      case 1:
        decoded = new String(data, Charsets.CHARSET_3);
        break;
      case 23:
        // Requires exactly four bytes; for example, 3f 80 00 00 gives the bits 0x3f800000, which
        // is 1.0f.
        Preconditions.checkArgument(data.length == 4);
        // Big-endian float bits.
        decoded =
            String.valueOf(
                Float.intBitsToFloat(
                    data[0] << 24
                        | (data[1] & 0xff) << 16
                        | (data[2] & 0xff) << 8
                        | data[3] & 0xff));
        break;
      case 67:
        // Same four-byte rule; bytes 00 00 01 00 give 256, and because data[0] is left unmasked it
        // carries the sign, so ff ff ff ff gives -1.
        Preconditions.checkArgument(data.length == 4);
        // Big-endian 32-bit integer.
        decoded =
            String.valueOf(
                data[0] << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff);
        break;
      default:
        // Lowercase hex dump of the raw bytes.
        StringBuilder hex = new StringBuilder(data.length + data.length);
        for (int i = 0; i < data.length; i++) {
          // Shifting a negative byte sign-extends it, so the & 0xf keeps only the high nibble;
          // byte 0xab yields 'a' and then 'b'.
          hex.append(Character.forDigit(data[i] >> 4 & 0xf, 16));
          hex.append(Character.forDigit(data[i] & 0xf, 16));
        }
        decoded = hex.toString();
        break;
    }
    // Joins the label and the decoded text with two encoded literals through UiHelper.
    return UiHelper.buildDecodedTwoStrings(
        "HgwdGVNOGA0QRQ==", new StringBuilder(), label, "X0gfGQUbFlU=", decoded);
  }

  /**
   * Reads fields in the exact order writeToParcel writes them: string, byte array, then the two
   * ints.
   */
  public BinaryMetadataEntry(Parcel in) {
    this.label = in.readString();
    this.data = in.createByteArray();
    this.dataType = in.readInt();
    this.typeCode = in.readInt();
  }

  @Override
  public void deliver(ParcelWriter formatBuilder) {}

  @Override
  public int hashCode() {
    // Combines all four fields with the 31-multiplier scheme and hashes the array by content so
    // the result agrees with equals; label must be non-null here.
    int result = 17;
    result = 31 * result + label.hashCode();
    result = 31 * result + Arrays.hashCode(data);
    result = 31 * result + dataType;
    result = 31 * result + typeCode;
    return result;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    BinaryMetadataEntry other = (BinaryMetadataEntry) obj;
    return label.equals(other.label)
        && Arrays.equals(data, other.data)
        && dataType == other.dataType
        && typeCode == other.typeCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(label);
    dest.writeByteArray(data);
    dest.writeInt(dataType);
    dest.writeInt(typeCode);
  }
}
