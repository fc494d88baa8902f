package app.core.internal;

import ads.banner.internal.PlaybackInterface;
import lib.platform.mobile.services.client.api.model.PlaybackInterfaceStub;
import lib.platform.mobile.services.wrappers.AdContext;
import lib.support.binder.wrapping.WrapperReader;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceProxy9 extends RemoteProxy2 implements IInterface {
    public ServiceProxy9(IBinder iBinder) {
        super(iBinder, StringTables.Lookup.StringDecryptor.decrypt(""));
    }

    public final AdContext getAdContext() {
        return WrapperReader.read(transactAndReply(21, obtainParcel()));
    }

    public final AdContext getTaskResult() {
        return WrapperReader.read(transactAndReply(18, obtainParcel()));
    }

    public final AdContext getTaskStatus() {
        return WrapperReader.read(transactAndReply(20, obtainParcel()));
    }

    public final Bundle getBundle() {
        Parcel parcel = transactAndReply(15, obtainParcel());
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    public final PlaybackInterface getBinderProxy() {
        Parcel parcel = transactAndReply(17, obtainParcel());
        PlaybackInterface playbackInterface = PlaybackInterfaceStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return playbackInterface;
    }

    public final RemoteListing getCallback() {
        Parcel parcel = transactAndReply(19, obtainParcel());
        RemoteListing asInterface = ListStringStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    public final Api getListener() {
        Parcel parcel = transactAndReply(5, obtainParcel());
        Api asInterface = DrawableInfoStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }
}
