/*
 * Carries an ad error as a parcelable with level, title, label, an optional parent error and an
 * optional binder. It converts back into the app's error objects. writeToParcel emits the fields
 * as numbered entries inside an object header. toInfo and toFullInfo turn the parent into a plain
 * cause. toFullInfo also wraps the binder as response info.
 */
package ads.banner.internal;

import app.ads.core.AdError;
import app.ads.core.ExtendedAdResponse;
import app.ads.core.ResponseInfo;
import app.listeners.StringDecryptor;
import app.parcel.BaseParcelable;

import common.util.ParcelUtils;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class ParcelableInfo extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelableCreator();
    public final int level;
    public final String title;

    public final String label;

    @Nullable
    public ParcelableInfo parent;
    @Nullable
    public IBinder binder;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int flags = i;
        Parcel out = parcel;
        int sUnused = level;
        // The returned header position must be handed to finishObjectHeader after the last field,
        // so every write goes between the two calls.
        int sUnused2 = ParcelUtils.beginObjectHeader(out, 20293);
        // The level is written by hand as the first entry; the strings, parent and binder follow
        // as entries 2 to 5 in constructor order.
        out.writeInt(262145);
        out.writeInt(sUnused);
        ParcelUtils.writeString(out, 2, title, false);
        ParcelUtils.writeString(out, 3, label, false);
        ParcelUtils.writeParcelable(out, 4, parent, flags, false);
        ParcelUtils.writeIBinder(out, 5, binder, false);
        ParcelUtils.finishObjectHeader(out, sUnused2);
    }

    /**
     * Parent and binder may be null; both stay mutable fields after construction.
     */
    public ParcelableInfo(int iLevel, String title, String label, @Nullable ParcelableInfo parent, @Nullable IBinder binder) {
        this.level = iLevel;
        this.title = title;
        this.label = label;


            this.parent = parent;
            this.binder = binder;
        }

    public final AdError toInfo() {
        // Stays null when there is no parent, giving an error without a cause.
        AdError info = null;
        ParcelableInfo parentParcelableAdError = parent;
        if (parentParcelableAdError != null) {
            String parentLabel = parentParcelableAdError.label;
            String parentTitle = parentParcelableAdError.title;
            int parentLevel = parentParcelableAdError.level;

            // Only the parent's own three fields are copied, so a grandparent chain is dropped; a
            // parent with its own parent still yields a two-level error.
            info = new AdError(parentLevel, parentTitle, parentLabel);
        }
        return new AdError(level, title, label, info);
    }

    public final ExtendedAdResponse toFullInfo() {
        AdError info = null;
        ParcelableInfo parentParcelableAdError = parent;
        if (parentParcelableAdError != null) {
            String parentLabel = parentParcelableAdError.label;
            String parentTitle = parentParcelableAdError.title;
            int parentLevel = parentParcelableAdError.level;

            info = new AdError(parentLevel, parentTitle, parentLabel);
        }

        RemoteResponseInfo responseInfo = null;
        // With no binder, responseInfo stays null and ResponseInfo.create gets null.
        if (binder != null) {
            // Use the local interface when the binder lives in this process, else a proxy.
            String desc = StringDecryptor.decrypt("");
            IInterface iInterface = binder.queryLocalInterface(desc);
            if (iInterface instanceof RemoteResponseInfo) {
                responseInfo = (RemoteResponseInfo) iInterface;
            } else {
                responseInfo = new ProxyDataService(binder);
            }
        }
        ResponseInfo create = ResponseInfo.create(responseInfo);
        return new ExtendedAdResponse(level, title, label, info, create);
    }

}
