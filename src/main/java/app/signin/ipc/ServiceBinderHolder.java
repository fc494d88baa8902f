/*
 * Wraps a remote IBinder with its interface descriptor; asBinder returns the wrapped binder rather
 * than this object, so callers reach the remote object.
 */
package app.signin.ipc;

import android.os.IBinder;
import android.os.IInterface;

public class ServiceBinderHolder implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ServiceBinderHolder(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
