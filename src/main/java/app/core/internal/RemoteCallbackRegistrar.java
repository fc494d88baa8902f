/*
 * Binder interface for handing an IRemoteDataService callback to the other side.
 */
package app.core.internal;

import android.os.IInterface;

public interface RemoteCallbackRegistrar extends IInterface {
    void registerCallback(IRemoteDataService callback);
}
