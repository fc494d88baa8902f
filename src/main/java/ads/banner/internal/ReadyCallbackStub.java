/*
 * Takes a ready signal either as binder transaction code 1 or as a direct onCallback call, and
 * forwards both to the same Listener.onReady.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.core.internal.BinderBase;

import app.listeners.StringDecryptor;

import android.os.Parcel;

public final class ReadyCallbackStub extends BinderBase implements ICallback {
    public final Listener listener;

    public ReadyCallbackStub(Listener listener) {
        super(StringDecryptor.decrypt(""));
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 reaches the listener. It writes no exception to the reply before returning
        // true, and every other code returns false.
        if (code == 1) {
            listener.onReady();
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onCallback() {
        listener.onReady();
    }
}
