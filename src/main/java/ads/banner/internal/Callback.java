/*
 * Declares nine lifecycle notifications delivered across a Binder boundary: onProgress carries an
 * int position, onResult carries a ParcelableInfo, the rest carry nothing, and every call may
 * throw RemoteException.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface Callback extends IInterface {
    void onBegin() throws RemoteException;

    void onProgress(int position) throws RemoteException;

    void onError() throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onCancel() throws RemoteException;

    void onResume() throws RemoteException;

    void onResult(ParcelableInfo result) throws RemoteException;

    void onFinish() throws RemoteException;

}
