/*
 * Parcelable that carries a flag and an optional binder as numbered fields inside an object
 * header. BinderFlagParcelCreator uses that header to find the object's end and reads the same
 * field numbers back.
 */
package ads.nativead.models;

import app.parcel.BaseParcelable;

import support.serialization.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BinderFlagParcel extends BaseParcelable {
    @NonNull
    public static final Parcelable.Creator<BinderFlagParcel> CREATOR = new BinderFlagParcelCreator();
    public final boolean flag;
    @Nullable
    public final IBinder binder;

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int parcelableFlags) {
        int objectHeader = ParcelUtils.beginObjectHeader(dest, 20293);
        boolean flag = this.flag;
        // Header of field 1 with a 4-byte payload
        dest.writeInt(262145);
        // The flag is written as an int, 1 or 0, to fill the 4-byte payload; 262145 is 4 << 16 |
        // 1.
        dest.writeInt(flag ? 1 : 0);
        ParcelUtils.writeIBinder(dest, 2, this.binder, false);
        ParcelUtils.finishObjectHeader(dest, objectHeader);
    }

    public BinderFlagParcel(boolean flag, @Nullable IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }
}
