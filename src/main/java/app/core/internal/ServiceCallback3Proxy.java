package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import ads.banner.internal.ParcelableInfo;
import app.listeners.StringDecryptor;

// Sends ServiceCallback3 calls to a remote binder, with the codes BinderStub2 dispatches.
public final class ServiceCallback3Proxy extends RemoteProxy2 implements ServiceCallback3 {
    public ServiceCallback3Proxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void cancel() {
        Parcel data = newRequest();
        transactVoid(1, data);
    }

    @Override
    public final void pause() {
        Parcel data = newRequest();
        transactVoid(2, data);
    }

    @Override
    public final void setPriority(int i) {
        Parcel data = newRequest();
        data.writeInt(i);
        transactVoid(3, data);
    }

    @Override
    public final void resume() {
        Parcel data = newRequest();
        transactVoid(4, data);
    }

    @Override
    public final void clear() {
        Parcel data = newRequest();
        transactVoid(5, data);
    }

    @Override
    public final void flush() {
        Parcel data = newRequest();
        transactVoid(6, data);
    }

    @Override
    public final void finish() {
        Parcel data = newRequest();
        transactVoid(8, data);
    }

    @Override
    public final void report(String str, String str2) {
        Parcel data = newRequest();
        data.writeString(str);
        data.writeString(str2);
        transactVoid(9, data);
    }

    @Override
    public final void bindName(RemoteService5 remoteService5, String str) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, remoteService5);
        data.writeString(str);
        transactVoid(10, data);
    }

    @Override
    public final void reset() {
        Parcel data = newRequest();
        transactVoid(11, data);
    }

    @Override
    public final void end() {
        Parcel data = newRequest();
        transactVoid(13, data);
    }

    @Override
    public final void deliverResult(StringIntPair stringIntPair) {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, stringIntPair);
        transactVoid(14, data);
    }

    @Override
    public final void commit() {
        Parcel data = newRequest();
        transactVoid(15, data);
    }

    @Override
    public final void deliverState(EventParams eventParams) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, eventParams);
        transactVoid(16, data);
    }

    @Override
    public final void setMode(int i) {
        Parcel data = newRequest();
        data.writeInt(i);
        transactVoid(17, data);
    }

    @Override
    public final void close() {
        Parcel data = newRequest();
        transactVoid(18, data);
    }

    @Override
    public final void begin() {
        Parcel data = newRequest();
        transactVoid(20, data);
    }

    @Override
    public final void setTag(String str) {
        Parcel data = newRequest();
        data.writeString(str);
        transactVoid(21, data);
    }

    @Override
    public final void reportError(int i, String str) {
        Parcel data = newRequest();
        data.writeInt(i);
        data.writeString(str);
        transactVoid(22, data);
    }

    @Override
    public final void sendEvent(ParcelableInfo parcelableInfo) {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, parcelableInfo);
        transactVoid(23, data);
    }

    @Override
    public final void sendMessage(ParcelableInfo parcelableInfo) {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, parcelableInfo);
        transactVoid(24, data);
    }
}
