/*
 * An immutable set of eleven configuration values, written to a Parcel in a tagged per-field
 * layout by writeToParcel, with CREATOR as its Parcelable.Creator. The deprecated constructor
 * fills it from AdOptions. It fixes version at 4 and the last three fields at 0, false and 0, and
 * wraps adSize in a FlagsParcel only when adSize is non-null.
 */
package app.core.internal;

import ads.banner.internal.FlagsParcel;
import ads.nativead.models.AdOptions;
import app.parcel.BaseParcelable;
import parcel.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConfigParcelable extends BaseParcelable {
    public static final Parcelable.Creator<ConfigParcelable> CREATOR = new ConfigCreator3();

    public final int version;
    public final boolean enabled;
    public final int mode;
    public final boolean hidden;
    public final int priority;
    @Nullable public final FlagsParcel flags;
    public final boolean muted;
    public final int timeout;
    public final int retries;
    public final boolean locked;
    public final int limit;

    /**
     * Parameters follow the field declaration order, and flagsParcel may be null.
     */
    public ConfigParcelable(int i, boolean z, int i2, boolean z2, int i3, FlagsParcel flagsParcel, boolean z3, int i4, int i5, boolean z4, int i6) {
        this.version = i;
        this.enabled = z;
        this.mode = i2;
        this.hidden = z2;
        this.priority = i3;
        this.flags = flagsParcel;
        this.muted = z3;
        this.timeout = i4;
        this.retries = i5;
        this.locked = z4;
        this.limit = i6;
    }

    @Deprecated
    public ConfigParcelable(@NonNull AdOptions adOptions) {
        // AdOptions fields map by position, so startMuted lands in enabled, adChoicesPlacement in
        // mode and imageOrientation in timeout. Reordering either constructor's parameters
        // silently changes this mapping.
        this(4, adOptions.startMuted, adOptions.adChoicesPlacement, adOptions.requestMultipleImages, adOptions.mediaAspectRatio, adOptions.adSize != null ? new FlagsParcel(adOptions.adSize) : null, adOptions.returnUrlsForImages, adOptions.imageOrientation, 0, false, 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int i = this.version;
        // n holds the value returned by beginObjectHeader and must be passed unchanged to
        // finishObjectHeader after the last field.
        int n = ParcelUtils.beginObjectHeader(out, 20293);
        // Each int-valued field is preceded by a header int. These headers rise by one from 262145
        // to 262155 and skip 262150, where field 6 is written by writeParcelable instead.
        out.writeInt(262145);
        out.writeInt(i);
        boolean l = this.enabled;
        // Booleans are written as the ints 1 or 0.
        int I = l ? 1 : 0;
        out.writeInt(262146);
        out.writeInt(I);
        int c = this.mode;
        out.writeInt(262147);
        out.writeInt(c);
        boolean p = this.hidden;
        int i1 = p ? 1 : 0;
        out.writeInt(262148);
        out.writeInt(i1);
        int p1 = this.priority;
        out.writeInt(262149);
        out.writeInt(p1);
        // The nested FlagsParcel is field 6, written between priority and muted so the field ids
        // stay in sequence. The caller's flags argument is passed through to it.
        ParcelUtils.writeParcelable(out, 6, this.flags, flags, false);
        boolean t = this.muted;
        int t1 = t ? 1 : 0;
        out.writeInt(262151);
        out.writeInt(t1);
        int to = this.timeout;
        out.writeInt(262152);
        out.writeInt(to);
        int ad = this.retries;
        out.writeInt(262153);
        out.writeInt(ad);
        boolean getOwner = this.locked;
        int t2 = getOwner ? 1 : 0;
        out.writeInt(262154);
        out.writeInt(t2);
        int i3 = this.limit;
        out.writeInt(262155);
        out.writeInt(i3);
        // Must come after every field write so the header covers them all.
        ParcelUtils.finishObjectHeader(out, n);
    }
}
