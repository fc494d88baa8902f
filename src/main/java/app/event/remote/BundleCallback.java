/*
 * Binder callback interface through which a remote side hands back a single Bundle.
 */
package app.event.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void onBundleReceived(Bundle bundle) throws RemoteException;
}
