/*
 * Binder interface with one argument-free callback that can fail with RemoteException across
 * processes.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ICallback extends IInterface {
    void onCallback() throws RemoteException;
}
