package app.core.internal;

import ads.AdErrorInfo;
import app.core.internal.ErrorCallback;

import android.os.RemoteException;

public final class CallbackForwarder2 implements ErrorCallback {
    public final ServiceCallback3 callback;

    public final CallbackInterface target;

    public CallbackForwarder2(ResultOwner remoteService, CallbackInterface callbackInterface, ServiceCallback3 serviceCallback3) {
        this.callback = serviceCallback3;
        this.target = callbackInterface;
    }

    @Override
    public final void onResult(AdErrorInfo adError) {
        try {
            this.target.registerCallback(adError.toAdError());
        } catch (RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }
    }
}
