/*
 * Binder interface that delivers one pair of strings. ResultStub serves it.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultListener extends IInterface {
    void onResult(String str, String str2) throws RemoteException;
}
