/*
 * An immutable, parcelable outcome of a connection attempt: an error code, an optional
 * PendingIntent that can resolve it, an optional message and a version. Code 0 means success,
 * hasResolution reports whether a failure carries a PendingIntent, and getErrorString turns a code
 * into text for toString. equals and hashCode compare code, intent and message but not the
 * version, and writeToParcel writes all four inside one object header.
 */
package app.error.dialog;

import app.account.service.ToStringHelper;
import app.parcel.BaseParcelable;
import app.ui.helper.util.UiHelper;

import support.utils.ParcelUtils;

import app.listeners.StringDecryptor;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ConnectionResult extends BaseParcelable {

    @Nullable
    public final PendingIntent pendingIntent;
    public final int errorCode;
    public final int version;


    @Nullable
    public final String message;
    /**
     * Built with the one-argument constructor, so it has version 1, error code 0, no intent and no
     * message; isSuccess is true and hasResolution false.
     */
    @NonNull
    public static final ConnectionResult SUCCESS = new ConnectionResult(0);

    @NonNull
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new ConnectionResultCreator();

    @Override
    @NonNull
    public final String toString() {
        ToStringHelper helper = new ToStringHelper(this);
        helper.add(StringDecryptor.decrypt(""), getErrorString(errorCode));
        helper.add(StringDecryptor.decrypt(""), pendingIntent);
        helper.add(StringDecryptor.decrypt(""), message);
        return helper.toString();
    }

    @Override
    public final int hashCode() {
        // version is left out here as in equals, so two results that differ only in version are
        // equal and hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(errorCode), pendingIntent, message});
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // The value returned by beginObjectHeader must be handed to finishObjectHeader at the end,
        // after every field has been written.
        int headerStart = ParcelUtils.beginObjectHeader(parcel, 20293);
        int i2 = version;
        // Each int field is written as its own header int followed by the value; the intent and
        // message follow as fields 3 and 4.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        int i3 = errorCode;
        parcel.writeInt(262146);
        parcel.writeInt(i3);
        ParcelUtils.writeParcelable(parcel, 3, pendingIntent, i, false);
        ParcelUtils.writeString(parcel, 4, message, false);
        ParcelUtils.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Sets version to 1 and message to null; an error code other than 0 with a non-null intent
     * makes hasResolution true.
     */
    public ConnectionResult(int i, @Nullable PendingIntent pendingIntent) {
        this.version = 1;
        this.errorCode = i;
        this.pendingIntent = pendingIntent;
        this.message = null;
    }

    public final boolean hasResolution() {
        // Needs both a failure code and an intent: code 4 with an intent gives true, while code 0
        // with an intent, or code 4 without one, gives false.
        return (errorCode == 0 || pendingIntent == null) ? false : true;
    }

    public final boolean isSuccess() {
        return errorCode == 0;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult connectionResult = (ConnectionResult) obj;
        return errorCode == connectionResult.errorCode && ParcelUtils.equal(pendingIntent, connectionResult.pendingIntent) && ParcelUtils.equal(message, connectionResult.message);
    }

    /**
     * The only constructor that sets version and message from its arguments; the others fix
     * version to 1 and message to null.
     */
    public ConnectionResult(int i, int i2, @Nullable PendingIntent pendingIntent, @Nullable String str) {
        this.version = i;
        this.errorCode = i2;
        this.pendingIntent = pendingIntent;
        this.message = str;
    }

    @NonNull
    public static String getErrorString(int i) {
        // Codes 99 and 1500 are handled before the switch; -1 to 11 and 13 to 24 each map to a
        // fixed string.
        if (i != 99) {
            if (i != 1500) {
                switch (i) {
                    case -1:
                        return StringDecryptor.decrypt("");
                    case 0:
                        return StringDecryptor.decrypt("");
                    case 1:
                        return StringDecryptor.decrypt("");
                    case 2:
                        return StringDecryptor.decrypt("");
                    case 3:
                        return StringDecryptor.decrypt("");
                    case 4:
                        return StringDecryptor.decrypt("");
                    case 5:
                        return StringDecryptor.decrypt("");
                    case 6:
                        return StringDecryptor.decrypt("");
                    case 7:
                        return StringDecryptor.decrypt("");
                    case 8:
                        return StringDecryptor.decrypt("");
                    case 9:
                        return StringDecryptor.decrypt("");
                    case 10:
                        return StringDecryptor.decrypt("");
                    case 11:
                        return StringDecryptor.decrypt("");
                    default:
                        // Code 12 is in neither list: it falls through the outer default, then the
                        // inner one, and goes with the number into
                        // UiHelper.buildDecodedIntDecoded, as does any other unlisted code.
                        switch (i) {
                            case 13:
                                return StringDecryptor.decrypt("");
                            case 14:
                                return StringDecryptor.decrypt("");
                            case 15:
                                return StringDecryptor.decrypt("");
                            case 16:
                                return StringDecryptor.decrypt("");
                            case 17:
                                return StringDecryptor.decrypt("");
                            case 18:
                                return StringDecryptor.decrypt("");
                            case 19:
                                return StringDecryptor.decrypt("");
                            case 20:
                                return StringDecryptor.decrypt("");
                            case 21:
                                return StringDecryptor.decrypt("");
                            case 22:
                                return StringDecryptor.decrypt("");
                            case 23:
                                return StringDecryptor.decrypt("");
                            case 24:
                                return StringDecryptor.decrypt("");
                            default:
                                return UiHelper.buildDecodedIntDecoded("", new StringBuilder(), i, "");
                        }
                }
            }
            return StringDecryptor.decrypt("");
        }
        return StringDecryptor.decrypt("");
    }

    public ConnectionResult(int i) {
        this.version = 1;
        this.errorCode = i;
        this.pendingIntent = null;
        this.message = null;
    }
}
