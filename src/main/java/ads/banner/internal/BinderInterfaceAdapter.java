/*
 * Converts an IBinder into the service interface. When the binder has a local in-process
 * implementation of the expected type, that object is returned as is. Otherwise the binder is
 * wrapped in a ServiceProxy11 that forwards calls across processes.
 */
package ads.banner.internal;

import com.google.common.base.Function;
import app.core.internal.OverlayBinderFactory;
import app.core.internal.BaseSource;
import app.core.internal.ServiceProxy11;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterfaceAdapter implements Function {
    public static final BinderInterfaceAdapter INSTANCE = new BinderInterfaceAdapter();

    public final Object apply(Object obj) {
        int stubCode = BaseSource.NONE;
        // A null binder maps to null rather than to a proxy around nothing.
        if (obj == null) {
            return null;
        }
        IBinder iBinder = (IBinder) obj;
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecryptor.decrypt(""));
        return queryLocalInterface instanceof OverlayBinderFactory ? (OverlayBinderFactory) queryLocalInterface : new ServiceProxy11(iBinder);
    }
}
