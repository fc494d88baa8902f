/*
 * Parcelable request carrying an Account, an int of flags, an optional GoogleSignInAccount and a
 * version. writeToParcel writes the version, the account as field 2, the flags and the sign-in
 * account as field 4 inside an object header. ResolveAccountRequestCreator reads them back and
 * builds the request through the four-argument constructor.
 */
package app.account.service;

import app.parcel.BaseParcelable;

import common.util.ParcelUtils;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class ResolveAccountRequest extends BaseParcelable {

    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new ResolveAccountRequestCreator();

    public final int version;

    public final Account account;

    public final int flags;

    @Nullable
    public final GoogleSignInAccount signInAccount;

    public ResolveAccountRequest(final Account account, final int flags, @Nullable final GoogleSignInAccount signInAccount) {
        // Requests built here get version 2, whereas parsed ones keep whatever version the parcel
        // held.
        this.version = 2;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        final int beginObjectHeader = ParcelUtils.beginObjectHeader(dest, 20293);
        final int version = this.version;
        dest.writeInt(262145);
        dest.writeInt(version);
        ParcelUtils.writeParcelable(dest, 2, this.account, flags, false);
        // The parameter flags shadows the field here, so the field is read explicitly through
        // this. The parcel write flags are what go to writeParcelable.
        final int flags2 = this.flags;
        dest.writeInt(262147);
        dest.writeInt(flags2);
        ParcelUtils.writeParcelable(dest, 4, this.signInAccount, flags, false);
        ParcelUtils.finishObjectHeader(dest, beginObjectHeader);
    }

    /**
     * Used by the creator, so a parsed version is kept as read rather than reset to 2.
     */
    public ResolveAccountRequest(final int version, final Account account, final int flags, @Nullable final GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }
}
