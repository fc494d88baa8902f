/*
 * Stub base whose asInterface returns the in-process ServiceInterface when the binder has one
 * registered under the descriptor. Otherwise it wraps the binder in a BinderClient proxy.
 */
package org.example.connect.binder;

import app.listeners.StringDecryptor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements ServiceInterface, IInterface {
    public static ServiceInterface asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecryptor.decrypt(""));
        if (queryLocalInterface instanceof ServiceInterface) {
            return (ServiceInterface) queryLocalInterface;
        }
        return new BinderClient(iBinder);
    }
}
