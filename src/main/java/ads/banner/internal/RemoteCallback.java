/*
 * Binder interface that forwards start, stop, pause and resume calls, plus a mute switch, to the
 * other side.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;
}
