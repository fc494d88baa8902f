/*
 * Carries three boolean options, copied from FlagOptions or given directly, in a form writable to
 * an Android Parcel.
 */
package ads.banner.internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.ParcelWriter;

import app.ads.core.FlagOptions;
import app.parcel.BaseParcelable;

public final class FlagsParcel extends BaseParcelable {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new BooleanFlagsParcelCreator();
    public final boolean flagOne;
    public final boolean flagThree;
    public final boolean flagTwo;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        boolean z = this.flagOne;
        // Each flag is written as a tag int followed by 1 or 0, in the order flagOne, flagTwo,
        // flagThree. The header is then closed with the position beginObjectHeader returned.
        int beginHeader = ParcelWriter.beginObjectHeader(out, 20293);
        out.writeInt(262146);
        out.writeInt(z ? 1 : 0);
        boolean z2 = this.flagTwo;
        out.writeInt(262147);
        out.writeInt(z2 ? 1 : 0);
        boolean z3 = this.flagThree;
        out.writeInt(262148);
        out.writeInt(z3 ? 1 : 0);
        ParcelWriter.finishObjectHeader(out, beginHeader);
    }

    public FlagsParcel(FlagOptions options) {
        // Copies the three flags one to one from options, so options must not be null.
        this(options.flagOne, options.flagTwo, options.flagThree);
    }

    public FlagsParcel(boolean z, boolean z2, boolean z3) {
        this.flagOne = z;
        this.flagTwo = z2;
        this.flagThree = z3;
    }
}
