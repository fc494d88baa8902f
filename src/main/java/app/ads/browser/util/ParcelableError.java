/*
 * Carries an error message and an integer code across a Parcel. A null message is stored as an
 * empty string.
 */
package app.ads.browser.util;

import ads.banner.internal.ParcelableInfo;
import app.core.internal.Preconditions;
import app.parcel.BaseParcelable;

import support.parcel.ParcelUtils;

import androidx.annotation.Nullable;

public final class ParcelableError extends BaseParcelable {
    public static final android.os.Parcelable.Creator<ParcelableError> CREATOR = new ParcelableErrorCreator();
    public final int code;
    public final java.lang.String message;

    public ParcelableError(@Nullable java.lang.String str, int i) {
        this.message = str == null ? "" : str;
        this.code = i;
    }

    /**
     * Uses the throwable's own message when it has one. Otherwise it uses the title from the
     * converted error info. The code is always that info's level.
     */
    public static app.ads.browser.util.ParcelableError fromThrowable(java.lang.Throwable th) {
        java.lang.String text;
        ParcelableInfo parcelableInfoFromExceptionInfo = Preconditions.toErrorInfo(th);
        if (android.text.TextUtils.isEmpty(th.getMessage())) {
            text = parcelableInfoFromExceptionInfo.title;
        } else {
            text = th.getMessage();
        }
        java.lang.String str = text;
        return new ParcelableError(str, parcelableInfoFromExceptionInfo.level);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(android.os.Parcel parcel, int i) {
        java.lang.String str = this.message;
        String str2 = str;
        // The position returned here is handed to finishObjectHeader once all fields are written.
        // Every field must be written between these two calls.
        int headerPosition = ParcelUtils.beginObjectHeader(parcel, 20293);
        ParcelUtils.writeString(parcel, 1, str2, false);
        int i2 = this.code;
        // Header of field 2: length 4 in the high half, id 2 in the low half
        parcel.writeInt(262146);
        parcel.writeInt(i2);
        ParcelUtils.finishObjectHeader(parcel, headerPosition);
    }
}
