/*
 * Holds three long values that can travel through a Parcel. writeToParcel and the Parcel
 * constructor use the same order of first, second and third, and CREATOR rebuilds instances from
 * that layout. equals and hashCode compare all three fields, so equal triples behave as the same
 * key in hash maps. deliver does nothing.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class TimestampTriple implements ResultCallback4 {
    public static final Parcelable.Creator<TimestampTriple> CREATOR = new ParcelCreator();
    public final long first;
    public final long second;
    public final long third;

    public TimestampTriple(long j, long j2, long j3) {
        this.first = j;
        this.second = j2;
        this.third = j3;
    }

    /**
     * The reads must stay in the order writeToParcel writes them, or a round trip would swap the
     * values.
     */
    public TimestampTriple(Parcel parcel) {
        this.first = parcel.readLong();
        this.second = parcel.readLong();
        this.third = parcel.readLong();
    }

    @Override // app.core.internal.ResultCallback4
    public final void deliver(ParcelWriter parcelWriter) {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampTriple)) {
            return false;
        }
        TimestampTriple other = (TimestampTriple) obj;
        return this.first == other.first && this.second == other.second && this.third == other.third;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.third;
        long j2 = this.first;
        long j3 = this.second;
        // Uses the usual 31-based combination starting from 17 (17 * 31 = 527), folding each long
        // into an int by XOR of its high and low halves. For (1, 0, 0) the result is (1 + 527) *
        // 31 * 31 = 507408.
        return ((((((int) (j2 ^ (j2 >>> 32))) + 527) * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31) + ((int) (j ^ (j >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        long j = this.first;
        long j2 = this.second;
        long j3 = this.third;
        StringBuilder logger = new StringBuilder();
        logger.append(StringDecryptor.decrypt(""));
        // The first two values go through UiHelper.appendLongDecoded with an empty second
        // argument, while the third is appended directly as a decimal number.
        UiHelper.appendLongDecoded(logger, j, "");
        UiHelper.appendLongDecoded(logger, j2, "");
        logger.append(j3);
        return logger.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.first);
        parcel.writeLong(this.second);
        parcel.writeLong(this.third);
    }
}
