/*
 * Parcelable holding connection settings, two flags, a version and two optional int arrays,
 * written as a tagged object whose field ids 1 to 6 match the cases read by ParcelConfigCreator.
 */
package app.account.service;

import app.parcel.BaseParcelable;

import parcel.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ParcelConfig extends BaseParcelable {

    @NonNull
    public static final Parcelable.Creator<ParcelConfig> CREATOR = new ParcelConfigCreator();

    public final ConnectionParams settings;
    public final boolean enabled;
    public final boolean secure;
    @Nullable
    public final int[] scopeIds;
    public final int version;
    @Nullable
    public final int[] extraIds;

    @Override
    public final void writeToParcel(@NonNull Parcel paramParcel, int paramInt) {
        int i = ParcelUtils.beginObjectHeader(paramParcel, 20293);
        ParcelUtils.writeParcelable(paramParcel, 1, this.settings, paramInt, false);

        // Each boolean goes out as a header int followed by 1 or 0, which the reader turns back
        // into a boolean.
        boolean param = enabled;
        paramParcel.writeInt(262146);
        paramParcel.writeInt(((param ? 1 : 0)));

        param = secure;
        paramParcel.writeInt(262147);
        paramParcel.writeInt(((param ? 1 : 0)));
        // A null array is left out entirely, so the reader keeps its default of null; a present
        // one gets its own length header closed by finishObjectHeader.
        if (scopeIds != null)
        {
            int j = ParcelUtils.beginObjectHeader(paramParcel, 4);
            paramParcel.writeIntArray(this.scopeIds);
            ParcelUtils.finishObjectHeader(paramParcel, j);
        }
        paramParcel.writeInt(262149);
        paramParcel.writeInt(version);
        if (extraIds != null)
        {
            int k = ParcelUtils.beginObjectHeader(paramParcel, 6);
            paramParcel.writeIntArray(this.extraIds);
            ParcelUtils.finishObjectHeader(paramParcel, k);
        }
        // Closes the outer header opened first, recording the total size the reader uses as its
        // loop bound.
        ParcelUtils.finishObjectHeader(paramParcel, i);
    }

    public ParcelConfig(@NonNull ConnectionParams settings, boolean enabled, boolean secure, @Nullable int[] scopeIds, int version, @Nullable int[] extraIds) {
        this.settings = settings;
        this.enabled = enabled;
        this.secure = secure;
        this.scopeIds = scopeIds;
        this.version = version;
        this.extraIds = extraIds;
    }
}
