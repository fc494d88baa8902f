/*
 * Turns an IBinder into a LoaderProxy as a Guava Function, shared through the INSTANCE singleton.
 * Null input gives null. If the binder reports a local interface that is a LoaderProxy, that
 * object is returned directly; otherwise the binder is wrapped in a new LoaderProxy.
 */
package ads.banner.internal;

import com.google.common.base.Function;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderToServiceConverter implements Function {
    public static final BinderToServiceConverter INSTANCE = new BinderToServiceConverter();

    @Override
    public final Object apply(Object obj) {
        LoaderProxy loaderProxy;
        if (obj == null) {
            loaderProxy = null;
        } else {
            // Any non-null input that is not an IBinder fails this cast with ClassCastException.
            IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface(StringDecryptor.decrypt(""));
            if (queryLocalInterface instanceof LoaderProxy) {
                loaderProxy = (LoaderProxy) queryLocalInterface;
            } else {
                loaderProxy = new LoaderProxy((IBinder) obj);
            }
        }
        return loaderProxy;
    }
}
