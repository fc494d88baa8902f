/*
 * Client-side implementation of AdService that turns each call into a binder transaction. Every
 * method starts from newRequest, writes its arguments in a fixed order and sends its own code from
 * 1 to 18. Void methods go through transactVoid. Getters use transactAndRead, read the reply and
 * then recycle it. The codes and argument order must stay in step with
 * AdServiceStub2.handleTransaction, or the remote side will decode the wrong method or the wrong
 * fields.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.FlagEntry;
import app.core.internal.ListCallback;
import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;
import app.core.internal.ServiceManager;


import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class AdServiceProxy extends RemoteProxy2 implements AdService {
    public AdServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void stop() {
        Parcel data = newRequest();
        // Code 15 carries nothing beyond what newRequest writes.
        transactVoid(15, data);
    }

    @Override
    public final List getAssetList() {
        Parcel reply = transactAndRead(13, newRequest());
        // Elements are rebuilt with FlagEntry.CREATOR, matching the stub, which writes them with
        // writeTypedList.
        ArrayList assets = reply.createTypedArrayList(FlagEntry.CREATOR);
        // Recycle only after the read, because a recycled parcel must not be read again.
        reply.recycle();
        return assets;
    }

    @Override
    public final void initialize() {
        Parcel data = newRequest();
        transactVoid(1, data);
    }

    @Override
    public final void setMuted(boolean z) {
        Parcel data = newRequest();
        ClassLoader classLoader = ParcelUtils.classLoader;
        // A boolean travels as an int, 1 for true and 0 for false. The stub treats any non-zero
        // int as true.
        data.writeInt(z ? 1 : 0);
        transactVoid(17, data);
    }

    @Override
    public final void setTag(String str) {
        Parcel data = newRequest();
        data.writeString(str);
        transactVoid(3, data);
    }

    @Override
    public final void setUserId(String str) {
        Parcel data = newRequest();
        data.writeString(str);
        // The interface allows a null userId, which is written as a null string.
        transactVoid(10, data);
    }

    @Override
    public final void setCallback(ServiceManager adCreator) {
        Parcel data = newRequest();
        // The listener is written as a binder so the remote side can call back into it. The stub
        // turns it back into a ServiceManager with RemoteServiceStub2.asInterface.
        ParcelUtils.writeBinder(data, adCreator);
        transactVoid(11, data);
    }

    @Override
    public final void setListener(AdEventListener eventListener) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, eventListener);
        transactVoid(16, data);
    }

    @Override
    public final void setVolume(float f) {
        Parcel data = newRequest();
        data.writeFloat(f);
        transactVoid(2, data);
    }

    @Override
    public final void loadAd(String str, IObjectWrapper adContext) {
        Parcel data = newRequest();
        // The string is written first and the wrapper second. showAd uses the reverse order, and
        // each order must match the stub's read order.
        data.writeString(str);
        ParcelUtils.writeBinder(data, adContext);
        transactVoid(6, data);
    }

    @Override
    public final void showAd(IObjectWrapper adContext, String str) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, adContext);
        data.writeString(str);
        transactVoid(5, data);
    }

    @Override
    public final void setAppSettings(IntPairParcelable userSettings) {
        Parcel data = newRequest();
        // Unlike the listener setters, the settings are sent as a parcelable, not as a binder.
        ParcelUtils.writeParcelable(data, userSettings);
        transactVoid(14, data);
    }

    @Override
    public final void setEventListener(ListCallback eventListener) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, eventListener);
        transactVoid(12, data);
    }

    @Override
    public final void setTestMode(boolean z) {
        Parcel data = newRequest();
        ClassLoader classLoader = ParcelUtils.classLoader;
        data.writeInt(z ? 1 : 0);
        transactVoid(4, data);
    }

    @Override
    public final void setName(String str) {
        Parcel data = newRequest();
        data.writeString(str);
        transactVoid(18, data);
    }

    @Override
    public final float getVolume() {
        Parcel reply = transactAndRead(7, newRequest());
        // Read with readFloat because the stub writes the value with writeFloat.
        float volume = reply.readFloat();
        reply.recycle();
        return volume;
    }

    @Override
    public final boolean isEnabled() {
        Parcel reply = transactAndRead(8, newRequest());
        // Any non-zero int counts as true, mirroring the stub, which writes 1 or 0.
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }

    @Override
    public final String getVersion() {
        Parcel reply = transactAndRead(9, newRequest());
        String version = reply.readString();
        reply.recycle();
        return version;
    }
}
