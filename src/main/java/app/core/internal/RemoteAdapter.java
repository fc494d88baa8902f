/*
 * Adapts a remote ad service to the AdLoader API by forwarding calls through ServiceInterface.
 * Remote failures are logged and absorbed rather than thrown: getAdSettings falls back to a
 * ResponseInfo built around null, and show simply returns.
 */
package app.core.internal;


import app.listeners.StringDecryptor;

import app.ads.core.AdCallbackBase;
import app.ads.core.ResponseInfo;
import ads.banner.internal.AdEventForwarder;
import ads.banner.internal.RemoteResponseInfo;
import ads.loader.AdLoader;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.app.Activity;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RemoteAdapter extends AdLoader {
    /**
     * One forwarder is created per adapter and passed to every show call; setContentListener only
     * replaces its listener.
     */
    public final AdEventForwarder holder = new AdEventForwarder(null);
    public final ServiceInterface remote;

    /**
     * The tag argument is accepted but not stored.
     */
    public RemoteAdapter(ServiceInterface remote, String tag) {
        this.remote = remote;
    }

    @Override
    @NonNull
    public final ResponseInfo getAdSettings() {
        RemoteResponseInfo remoteInfo;
        try {
            // Lets the catch clause compile when the remote call declares no RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            ServiceInterface binaryMessenger = this.remote;
            // The method never returns null; on RemoteException, the ResponseInfo wraps a null
            // remote info.
            remoteInfo = binaryMessenger.getConnection();
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
            remoteInfo = null;
        }
        return new ResponseInfo(remoteInfo);
    }

    @Override
    public final void setContentListener(@Nullable AdCallbackBase callback) {
        this.holder.listener = callback;
    }

    @Override
    public final void show(@NonNull Activity activity) {
        try {
            // Lets the catch clause compile when the remote call declares no RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            ServiceInterface binaryMessenger = this.remote;
            // The activity crosses the binder as an ObjectWrapper, with the shared forwarder as
            // the callback.
            binaryMessenger.sendRequest(ObjectWrapper.wrap(activity), this.holder);
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }
}
