/*
 * Immutable three-int value that is compared field by field, hashed over all three fields and
 * written to a Parcel inside a header-framed block.
 */
package app.core.internal;

import app.core.common.TripleParams;
import app.parcel.BaseParcelable;
import app.ui.helper.util.UiHelper;

import support.parcel.ParcelHeaders;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntTriple extends BaseParcelable {

    public static final Parcelable.Creator<IntTriple> CREATOR = new RecordCreator();
    /**
     * Copies the first, second and third fields of a TripleParams in that order.
     */
    public static IntTriple fromParams(TripleParams params) {
        return new IntTriple(params.first, params.second, params.third);
    }

    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean e = false;
        if (obj != null) {
            if (obj instanceof IntTriple) {
                IntTriple at = (IntTriple) obj;
                if (at.third == third && at.second == second && at.first == first) {
                    e = true;
                }
            }
        }

        return e;
    }

    @Override
    public final int hashCode() {
        // Hashes the three fields in order. This matches equals, which compares the same three
        // fields.
        return Arrays.hashCode(new int[] { first, second, third });
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The fields are joined with a separator string after the first and second values, and the
        // third value comes last with nothing after it.
        UiHelper.appendValue(builder, first, "XQ==");
        UiHelper.appendValue(builder, second, "XQ==");
        return builder.append(third).toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed to finishHeader after the last field, so these two
        // calls must bracket every field write.
        int start = ParcelHeaders.beginHeader(dest, 20293);

        int i = first;
        // Each field is written as a tag int followed by its value. The tags 262145, 262146 and
        // 262147 rise by one per field in declaration order.
        int p0 = 262145;
        dest.writeInt(p0);
        dest.writeInt(i);

        int c = second;
        int p = 262146;
        dest.writeInt(p);
        dest.writeInt(c);

        int a = third;
        int p1 = 262147;
        dest.writeInt(p1);
        dest.writeInt(a);

        ParcelHeaders.finishHeader(dest, start);
    }
}
