// Stand-in for the ad SDK's binder proxy of a native custom-format ad living in another process (EventListenerStub
// wraps such a binder in it), which the first commit lacks: it makes no call across the binder and answers "none".
package app.core.internal;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class RemoteService5Proxy implements RemoteService5 {
    public final IBinder remote;

    public RemoteService5Proxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean bindSession(IObjectWrapper context) {
        return false;
    }

    @Override
    public final String getPackageName() {
        return null;
    }

    @Override
    public final IObjectWrapper getSession() {
        return null;
    }
}
