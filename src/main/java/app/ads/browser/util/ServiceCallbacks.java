/*
 * Binder interface whose calls pass objects wrapped in IObjectWrapper across a process boundary.
 * Each call may throw RemoteException if the remote side fails.
 */
package app.ads.browser.util;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.share.parcel.ShareAction;


import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallbacks extends IInterface {
    void registerCallback(IObjectWrapper callback) throws RemoteException;

    boolean validateCaller(IObjectWrapper context, String action, String category) throws RemoteException;

    boolean checkPermission(IObjectWrapper context, ShareAction action) throws RemoteException;
}
