/*
 * Parcelable creator that rebuilds a ConfigParcelable from a tagged parcel. It reads a header that
 * gives the end position, then loops over fields, each prefixed by an int whose low bits select
 * the field. Fields absent from the parcel keep their zero, false or null defaults, and unknown
 * ids are skipped rather than rejected.
 */
package app.core.internal;

import ads.banner.internal.FlagsParcel;
import app.parcel.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel raw) {
        Parcel parcel = raw;
        // The returned end offset bounds the read loop, and the same value is passed to
        // finishHeader afterwards.
        int end = ParcelUtils.beginHeader(parcel);
        int a = 0;
        int b = 0;
        boolean c = false;
        int d = 0;
        boolean e = false;
        FlagsParcel f = null;
        boolean g = false;
        int h = 0;
        int i = 0;
        boolean j = false;
        int k = 0;
        while (parcel.dataPosition() < end) {
            int param = parcel.readInt();
            // The cast to char keeps the low 16 bits as the field id, while the full int is still
            // passed to each reader call.
            switch ((char) param) {
                case 1:
                    a = ParcelUtils.readInt(parcel, param);
                    break;
                case 2:
                    c = ParcelUtils.readBoolean(parcel, param);
                    break;
                case 3:
                    b = ParcelUtils.readInt(parcel, param);
                    break;
                case 4:
                    e = ParcelUtils.readBoolean(parcel, param);
                    break;
                case 5:
                    d = ParcelUtils.readInt(parcel, param);
                    break;
                case 6:
                    f = ParcelUtils.readParcelable(parcel, param, FlagsParcel.CREATOR);
                    break;
                case 7:
                    g = ParcelUtils.readBoolean(parcel, param);
                    break;
                case 8:
                    h = ParcelUtils.readInt(parcel, param);
                    break;
                case 9:
                    i = ParcelUtils.readInt(parcel, param);
                    break;
                case 10:
                    j = ParcelUtils.readBoolean(parcel, param);
                    break;
                case 11:
                    k = ParcelUtils.readInt(parcel, param);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, param);
                    break;
            }
        }
        ParcelUtils.finishHeader(parcel, end);
        // The argument order differs from the id order: id 3's value b follows id 2's value c, and
        // id 5's value d follows id 4's value e.
        return new ConfigParcelable(a, c, b, e, d, f, g, h, i, j, k);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an empty typed array of the requested size, as the Parcelable.Creator contract
        // expects.
        return new ConfigParcelable[size];
    }
}
