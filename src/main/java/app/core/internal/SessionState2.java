package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Map;

import app.parcel.BaseParcelable;
import common.util.ParcelUtils;

// The ad view and its asset views a signal request is made for, passed as two wrapped binders.
public final class SessionState2 extends BaseParcelable {
    public static final Parcelable.Creator<SessionState2> CREATOR = new BinderPairCreator();
    public final View sessionData;
    public final Map extras;

    public SessionState2(IBinder view, IBinder assetViews) {
        this.sessionData = (View) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(view));
        this.extras = (Map) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(assetViews));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel, 20293);
        ParcelUtils.writeIBinder(parcel, 1, ObjectWrapper.wrap(this.sessionData).asBinder(), false);
        ParcelUtils.writeIBinder(parcel, 2, ObjectWrapper.wrap(this.extras).asBinder(), false);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
