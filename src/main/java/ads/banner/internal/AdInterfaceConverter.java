/*
 * Function that turns a raw IBinder into a RemoteAttachable. A null input maps to null. A binder
 * whose local interface for the descriptor is already a RemoteAttachable is returned as it is, and
 * any other binder is wrapped in a RemoteAttachableProxy. One shared INSTANCE is exposed.
 */
package ads.banner.internal;

import app.core.internal.BaseTrackOptions;
import com.google.common.base.Function;
import app.core.internal.RemoteAttachable;
import app.core.internal.RemoteAttachableProxy;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;

public final class AdInterfaceConverter implements Function {
    public static final AdInterfaceConverter INSTANCE = new AdInterfaceConverter();

    @Override
    public final Object apply(Object obj) {
        int noValue = BaseTrackOptions.NO_VALUE;
        RemoteAttachable attachable;
        if (obj == null) {
            attachable = null;
        } else {
            // The cast means a non-null input that is not an IBinder throws ClassCastException.
            IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface(StringDecryptor.decrypt(""));
            if (queryLocalInterface instanceof RemoteAttachable) {
                attachable = (RemoteAttachable) queryLocalInterface;
            } else {
                attachable = new RemoteAttachableProxy((IBinder) obj);
            }
        }
        return attachable;
    }
}
