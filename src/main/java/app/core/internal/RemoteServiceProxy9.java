package app.core.internal;

import android.os.IBinder;

/** The proxy of the ads-module service RemoteCallTask calls (call 1 hands it a callback); its descriptor is hidden: empty. */
public final class RemoteServiceProxy9 extends BaseBinderProxy {
    public RemoteServiceProxy9(IBinder remote) {
        super(remote, "");
    }
}
