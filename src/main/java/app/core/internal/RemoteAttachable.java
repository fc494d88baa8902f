/*
 * Binder interface whose attachService takes a host, settings and margins wrapped as
 * IObjectWrapper plus a touch slop, and returns an IBinder.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteAttachable extends IInterface {
    IBinder attachService(IObjectWrapper host, IObjectWrapper settings, IObjectWrapper margins, int touchSlop) throws RemoteException;
}
