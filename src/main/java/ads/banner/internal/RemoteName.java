/*
 * Wraps a ServiceInfoInterface and fetches its app id once, in the constructor. toString then
 * returns the stored id without making another remote call.
 */
package ads.banner.internal;

import app.core.internal.Logger3;

import android.os.RemoteException;

public final class RemoteName {
    public final ServiceInfoInterface delegate;
    public final String name;

    public RemoteName(ServiceInfoInterface remoteInfo) {
        String string;
        this.delegate = remoteInfo;
        try {
            string = remoteInfo.getAppId();
        } catch (RemoteException e) {
            Logger3.errorWithThrowable("", e);
            // A failed remote call is logged and leaves name null, so toString can return null.
            string = null;
        }
        this.name = string;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
