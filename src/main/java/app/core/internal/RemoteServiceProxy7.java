package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy7 extends BinderProxyBase implements RemoteCallback2 {
    public RemoteServiceProxy7(IBinder iBinder) {
        super(iBinder, StringTables.Lookup.StringDecryptor.decrypt(""));
    }

    @Override
    public final void sendRequest(MessageParcel messageParcel, CallbackInterface2 callbackInterface2) {
        Parcel parcel = obtainData();
        ParcelUtils.writeParcelable(parcel, messageParcel);
        ParcelUtils.writeStrongInterface(parcel, callbackInterface2);
        sendTransaction(3, parcel);
    }

    @Override
    public final void sendCancel(ProcessInfoParcel processInfoParcel, CallbackInterface2 callbackInterface2) {
        Parcel parcel = obtainData();
        ParcelUtils.writeParcelable(parcel, processInfoParcel);
        ParcelUtils.writeStrongInterface(parcel, callbackInterface2);
        sendTransaction(1, parcel);
    }
}
