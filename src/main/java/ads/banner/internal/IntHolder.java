/*
 * Parcelable holder for one int, written as an object header followed by a single field and read
 * back through CREATOR.
 */
package ads.banner.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import parcel.util.ParcelUtils;

public final class IntHolder extends BaseParcelable
{
    public static final Parcelable.Creator<IntHolder> CREATOR;
    public final int value;
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int value = this.value;
        // The returned position is kept so finishObjectHeader can close the object once its field
        // is written.
        final int headerPosition = ParcelUtils.beginObjectHeader(parcel, 20293);
        // header of field 2 with a size of 4 bytes
        parcel.writeInt(262146);
        parcel.writeInt(value);
        ParcelUtils.finishObjectHeader(parcel, headerPosition);
    }
    
    static {
        CREATOR = new ParcelableIntCreator();
    }
    
    public IntHolder(final int value) {
        this.value = value;
    }
}
