/*
 * Turns an IBinder into a RemoteEventListener in the usual AIDL asInterface way. A null binder
 * gives null, and a binder whose local interface is already a RemoteEventListener is returned as
 * is. Any other binder is wrapped in a new RemoteEventProxy. The base class gets its own
 * descriptor string from StringDecryptor.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.VisibleForTesting;

import app.core.binder.ProxyFactoryBase;
import app.listeners.StringDecryptor;

public final class BinderInterfaceFactory extends ProxyFactoryBase
{
    @VisibleForTesting
    public BinderInterfaceFactory() {
        super(StringDecryptor.decrypt(""));
    }
    
    @Override
    public final Object createInterface(final IBinder binder) {
        RemoteEventListener remoteEventListener;
        if (binder == null) {
            remoteEventListener = null;
        }
        else {
            // queryLocalInterface returns an object only for a binder in this process that is
            // registered under the given descriptor, so a binder from another process ends up in
            // the proxy branch.
            final IInterface queryLocalInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
            if (queryLocalInterface instanceof RemoteEventListener) {
                remoteEventListener = (RemoteEventListener)queryLocalInterface;
            }
            else {
                remoteEventListener = new RemoteEventProxy(binder);
            }
        }
        return remoteEventListener;
    }
}
