/*
 * Binder interface with a single fetch call that takes a wrapped object and a RemoteService3 and
 * may throw RemoteException.
 */
package app.core.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteCallback extends IInterface {

    void fetch(IObjectWrapper context, RemoteService3 service) throws android.os.RemoteException;
}
