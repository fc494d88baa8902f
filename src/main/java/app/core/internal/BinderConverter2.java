/*
 * Converts an IBinder into a callback interface. A null binder gives null. A binder whose local
 * interface is already a RemoteCallback is returned as it is. Any other binder is wrapped in a new
 * RemoteServiceProxy6.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.common.base.Function;

import app.listeners.StringDecryptor;

public final class BinderConverter2 implements Function {
    public static final BinderConverter2 INSTANCE = new BinderConverter2();

    @Override
    public final Object apply(Object param) {
        int i = Constants5.DEFAULT_SETTING;
        IBinder iBinder = (IBinder) param;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecryptor.decrypt(""));
        if (queryLocalInterface instanceof RemoteCallback) {
            return (RemoteCallback) queryLocalInterface;
        }
        IBinder iBinder2 = (IBinder) param;
        return new RemoteServiceProxy6(iBinder2);
    }
}
