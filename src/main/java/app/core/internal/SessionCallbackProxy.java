package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.listeners.StringDecryptor;

// Sends SessionCallback2 calls to a remote binder, with the codes AbstractCallbackStub2 reads.
public final class SessionCallbackProxy extends RemoteProxy2 implements SessionCallback2 {
    public SessionCallbackProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    private void send(int code, IObjectWrapper adContext) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, adContext);
        transactVoid(code, data);
    }

    @Override
    public final void onDetach(IObjectWrapper adContext) {
        send(1, adContext);
    }

    @Override
    public final void onSeek(IObjectWrapper adContext, int position) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, adContext);
        data.writeInt(position);
        transactVoid(2, data);
    }

    @Override
    public final void onRelease(IObjectWrapper adContext) {
        send(3, adContext);
    }

    @Override
    public final void onPlay(IObjectWrapper adContext) {
        send(4, adContext);
    }

    @Override
    public final void onPause(IObjectWrapper adContext) {
        send(5, adContext);
    }

    @Override
    public final void onReady(IObjectWrapper adContext) {
        send(6, adContext);
    }

    @Override
    public final void onAttach(IObjectWrapper adContext, StringIntPair pair) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, adContext);
        ParcelUtils.writeParcelable(data, pair);
        transactVoid(7, data);
    }

    @Override
    public final void onClose(IObjectWrapper adContext) {
        send(8, adContext);
    }

    @Override
    public final void onError(IObjectWrapper adContext, int code) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, adContext);
        data.writeInt(code);
        transactVoid(9, data);
    }

    @Override
    public final void onResume(IObjectWrapper adContext) {
        send(10, adContext);
    }

    @Override
    public final void onStop(IObjectWrapper adContext) {
        send(11, adContext);
    }
}
