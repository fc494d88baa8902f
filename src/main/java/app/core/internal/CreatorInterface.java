package app.core.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Binder interface of the creator of the offline-notification utility (RemoteServiceProxy12 sends its one call). */
public interface CreatorInterface extends IInterface {
    HandlerThread transactCreate(IObjectWrapper context, ServiceManager manager, int version);
}
