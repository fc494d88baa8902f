/*
 * Immutable parcelable result holding a code, an optional binder, a ConnectionResult and two
 * flags. writeToParcel writes the fields in a fixed order between beginObjectHeader and
 * finishObjectHeader, and CREATOR builds instances from a parcel. getService wraps the binder as
 * an AccountAccessor. equals compares only connectionResult and those wrapped services.
 */
package app.account.service;

import app.error.dialog.ConnectionResult;
import app.parcel.BaseParcelable;
import app.util.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class ResultParcel extends BaseParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR;
    public final int resultCode;
    @Nullable
    public final IBinder binder;
    public final ConnectionResult connectionResult;
    public final boolean retryable;
    public final boolean finished;

    public ResultParcel(int resultCode, @Nullable IBinder binder, final ConnectionResult connectionResult, final boolean retryable, final boolean finished) {
        this.resultCode = resultCode;
        this.binder = binder;
        this.connectionResult = connectionResult;
        this.retryable = retryable;
        this.finished = finished;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The position returned here must be passed to finishObjectHeader after the last field is
        // written.
        int headerStart = ParcelUtils.beginObjectHeader(parcel, 20293);
        int resultCode = this.resultCode;
        // Each raw int field is a header word followed by its value, so the two writes must stay
        // together and in this order.
        parcel.writeInt(262145);
        parcel.writeInt(resultCode);
        ParcelUtils.writeIBinder(parcel, 2, this.binder, false);
        ParcelUtils.writeParcelable(parcel, 3, this.connectionResult, n, false);
        int retryable;
        // Booleans are written as 1 or 0 ints.
        if (this.retryable) {
            retryable = 1;
        }
        else {
            retryable = 0;
        }
        parcel.writeInt(262148);
        parcel.writeInt(retryable);
        int finished;
        if (this.finished) {
            finished = 1;
        }
        else {
            finished = 0;
        }
        parcel.writeInt(262149);
        parcel.writeInt(finished);
        ParcelUtils.finishObjectHeader(parcel, headerStart);
    }

    @Nullable
    public final AccountAccessor getService() {
        IBinder binder = this.binder;
        // A null binder gives a null service instead of a wrapper.
        if (binder == null) {
            return null;
        }
        return AccountAccessor.Stub.asInterface(binder);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // resultCode, retryable and finished play no part in equality, so two results with
        // different codes can still be equal.
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResultParcel)) {
            return false;
        }
        final ResultParcel resultParcel = (ResultParcel)o;
        // connectionResult must be non-null here, or equals throws NullPointerException.
        return this.connectionResult.equals(resultParcel.connectionResult) && ParcelUtils.equal(this.getService(), resultParcel.getService());
    }

    static {
        // CREATOR is set once in the static initializer, before any parcel is read.
        CREATOR = new ConnectionInfoCreator2();
    }
}
