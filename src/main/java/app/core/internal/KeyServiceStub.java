/*
 * Converts a Binder into an IMessageCallback. A null binder gives null. A binder whose in-process
 * object implements the interface under the decrypted descriptor is returned as that object. Any
 * other binder is wrapped in a RemoteListenerProxy.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.listeners.StringDecryptor;

public abstract class KeyServiceStub extends BinderBase implements IMessageCallback {
    public static IMessageCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        String DESCRIPTOR = StringDecryptor.decrypt("");
        IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (iInterface instanceof IMessageCallback) {
            return (IMessageCallback) iInterface;
        }
        return new RemoteListenerProxy(iBinder);
    }

    protected KeyServiceStub() {
        super(null);
    }
}
