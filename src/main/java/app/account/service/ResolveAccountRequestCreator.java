/*
 * Reads a ResolveAccountRequest back from a parcel in the layout that
 * ResolveAccountRequest.writeToParcel produces. It walks field headers until the end reported by
 * validateObjectHeader, then builds the request through the four-argument constructor.
 */
package app.account.service;

import common.util.ParcelUtils;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class ResolveAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel in) {
        int version = 0;

        final int validateObjectHeader = ParcelUtils.validateObjectHeader(in);

        int flags = 0;
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        while (in.dataPosition() < validateObjectHeader) {
            final int readHeader = in.readInt();
            // Dispatches on the low 16 bits of each header: 1 is the version, 2 the account, 3 the
            // flags and 4 the sign-in account. Other fields are skipped, so extra fields do not
            // break the read.
            switch ((char) readHeader) {
                case 1:
                    version = ParcelUtils.readInt(in, readHeader);
                    break;
                case 2:
                    account = ParcelUtils.createParcelable(in, readHeader, Account.CREATOR);
                    break;
                case 3:
                    flags = ParcelUtils.readInt(in, readHeader);
                    break;
                case 4:
                    signInAccount = ParcelUtils.createParcelable(in, readHeader, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(in, readHeader);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(in, validateObjectHeader);
        // Missing fields keep their defaults: a parcel without field 1 yields version 0, not the 2
        // that the three-argument constructor sets, and a missing account stays null.
        return new ResolveAccountRequest(version, account, flags, signInAccount);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ResolveAccountRequest[size];
    }
}
