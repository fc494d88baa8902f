package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.AssetEntry;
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
        Parcel data = obtainData();
        call(15, data);
    }

    @Override
    public final List getAssetList() {
        Parcel reply = callForReply(13, obtainData());
        ArrayList assets = reply.createTypedArrayList(AssetEntry.CREATOR);
        reply.recycle();
        return assets;
    }

    @Override
    public final void initialize() {
        Parcel data = obtainData();
        call(1, data);
    }

    @Override
    public final void setMuted(boolean z) {
        Parcel data = obtainData();
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        data.writeInt(z ? 1 : 0);
        call(17, data);
    }

    @Override
    public final void setTag(String str) {
        Parcel data = obtainData();
        data.writeString(str);
        call(3, data);
    }

    @Override
    public final void setUserId(String str) {
        Parcel data = obtainData();
        data.writeString(str);
        call(10, data);
    }

    @Override
    public final void setCallback(ServiceManager adCreator) {
        Parcel data = obtainData();
        ParcelUtils.writeBinder(data, adCreator);
        call(11, data);
    }

    @Override
    public final void setListener(AdEventListener eventListener) {
        Parcel data = obtainData();
        ParcelUtils.writeBinder(data, eventListener);
        call(16, data);
    }

    @Override
    public final void setVolume(float f) {
        Parcel data = obtainData();
        data.writeFloat(f);
        call(2, data);
    }

    @Override
    public final void loadAd(String str, IObjectWrapper adContext) {
        Parcel data = obtainData();
        data.writeString(null);
        ParcelUtils.writeBinder(data, adContext);
        call(6, data);
    }

    @Override
    public final void showAd(IObjectWrapper adContext, String str) {
        Parcel data = obtainData();
        ParcelUtils.writeBinder(data, adContext);
        data.writeString(str);
        call(5, data);
    }

    @Override
    public final void setAppSettings(IntPairParcelable userSettings) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, userSettings);
        call(14, data);
    }

    @Override
    public final void setEventListener(ListCallback eventListener) {
        Parcel data = obtainData();
        ParcelUtils.writeBinder(data, eventListener);
        call(12, data);
    }

    @Override
    public final void setTestMode(boolean z) {
        Parcel data = obtainData();
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        data.writeInt(z ? 1 : 0);
        call(4, data);
    }

    @Override
    public final void setName(String str) {
        Parcel data = obtainData();
        data.writeString(str);
        call(18, data);
    }

    @Override
    public final float getVolume() {
        Parcel reply = callForReply(7, obtainData());
        float volume = reply.readFloat();
        reply.recycle();
        return volume;
    }

    @Override
    public final boolean isEnabled() {
        Parcel reply = callForReply(8, obtainData());
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }

    @Override
    public final String getVersion() {
        Parcel reply = callForReply(9, obtainData());
        String version = reply.readString();
        reply.recycle();
        return version;
    }
}
