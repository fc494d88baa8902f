package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The ad overlay creator of the ads module: hands out the binder of the overlay for an activity (ActivityRemoteLoader). */
public interface OverlayBinderFactory extends IInterface {
    IBinder getBinder(IObjectWrapper activity) throws RemoteException;
}
