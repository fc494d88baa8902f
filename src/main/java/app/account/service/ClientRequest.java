/*
 * Parcelable holding a version and a list of ServiceInfo entries. writeToParcel frames them inside
 * an object header, writing the version behind a fixed header and the list as field 2;
 * ClientRequestCreator reads that layout back.
 */
package app.account.service;

import app.parcel.BaseParcelable;

import common.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class ClientRequest extends BaseParcelable {

    @NonNull
    public static final Parcelable.Creator<ClientRequest> CREATOR = new ClientRequestCreator();

    public final int version;

    /**
     * Not final, so the list can be replaced after construction; it is written as it stands, and
     * it is null when the parcel being read had no field 2.
     */
    public List<ServiceInfo> items;

    public ClientRequest(final int version, final List<ServiceInfo> items) {
        this.version = version;
        this.items = items;
    }

    @Override
    public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
        final int beginObjectHeader = ParcelUtils.beginObjectHeader(dest, 20293);
        final int version = this.version;
        dest.writeInt(262145);
        dest.writeInt(version);
        ParcelUtils.writeTypedList(dest, 2, this.items, false);
        ParcelUtils.finishObjectHeader(dest, beginObjectHeader);
    }
}
