/*
 * Parcelable that holds a flag, a listener built from the first binder and a raw second binder,
 * written as fields 1 to 3 inside an object header. TripleBinderParcelCreator reads those fields
 * back and calls the constructor. The constructor wraps the first binder again, so a round trip
 * rebuilds the listener on the receiving side.
 */
package ads.nativead.models;

import ads.banner.internal.EventReportProxy;
import ads.banner.internal.ResultListener;
import ads.banner.internal.ResultStub;
import app.parcel.BaseParcelable;

import support.serialization.ParcelUtils;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public final class TripleBinderParcel extends BaseParcelable {
    @NonNull
    public static final Parcelable.Creator<TripleBinderParcel> CREATOR = new TripleBinderParcelCreator();
    public final boolean flag;
    @Nullable
    public final ResultListener contentInterface;
    @Nullable
    public final IBinder secondBinder;

    /**
     * A null binder leaves contentInterface null, and writeToParcel then writes a null binder for
     * field 2.
     */
    public TripleBinderParcel(boolean flag, @Nullable IBinder binder, @Nullable IBinder secondBinder) {
        ResultListener listener = null;
        this.flag = flag;
        if (binder != null) {
            int stubCode = ResultStub.INITIAL_VALUE;
            // Use the local implementation when the binder lives in this process, else wrap it in a proxy
            IInterface iInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
            if (iInterface instanceof ResultListener) {
                listener = (ResultListener) iInterface;
            } else {
                listener = new EventReportProxy(binder);
            }
        }
        this.contentInterface = listener;
        this.secondBinder = secondBinder;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int parcelableFlags) {
        int objectHeader = ParcelUtils.beginObjectHeader(dest, 20293);
        boolean flag = this.flag;
        // Header of field 1 with a 4-byte payload
        dest.writeInt(262145);
        dest.writeInt(flag ? 1 : 0);
        IInterface contentInterface = this.contentInterface;
        // asBinder turns the listener back into its binder, reversing the wrapping done in the
        // constructor.
        ParcelUtils.writeIBinder(dest, 2, contentInterface == null ? null : contentInterface.asBinder(), false);
        // secondBinder is written as received, with no interface lookup.
        ParcelUtils.writeIBinder(dest, 3, this.secondBinder, false);
        ParcelUtils.finishObjectHeader(dest, objectHeader);
    }
}
