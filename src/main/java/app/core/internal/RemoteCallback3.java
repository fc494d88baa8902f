/*
 * Extends IInterface, so implementations are Binder interfaces; both calls may throw
 * RemoteException.
 */
package app.core.internal;

import android.os.IInterface;

public interface RemoteCallback3 extends IInterface {
    void notifyCode(int i) throws android.os.RemoteException;

    void notifyDone() throws android.os.RemoteException;
}
