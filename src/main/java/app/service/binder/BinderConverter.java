/*
 * Converts an IBinder into a RemoteEventListener for use as a Guava Function. It returns the
 * in-process implementation when queryLocalInterface finds one, wraps the binder in a
 * RemoteEventProxy otherwise, and maps a null binder to null.
 */
package app.service.binder;

import app.core.internal.RemoteEventListener;
import app.core.internal.RemoteEventProxy;

import com.google.common.base.Function;

import strings.StringResources;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderConverter implements Function {
    /**
     * Shared instance, passed to Preconditions.getService by BinderFetcher.
     */
    public static final BinderConverter INSTANCE = new BinderConverter();

    @Override
    public final Object apply(Object source) {
        IBinder iBinder = (IBinder) source;
        RemoteEventListener factory = null;
        if (iBinder != null) {
            IInterface localInterface = iBinder.queryLocalInterface(StringResources.decode(""));
            if (localInterface instanceof RemoteEventListener) {
                factory = (RemoteEventListener) localInterface;
            } else {
                factory = new RemoteEventProxy(iBinder);
            }
        }
        return factory;
    }
}
