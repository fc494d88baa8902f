package app.core.binder;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/** A creator of remote objects from the ads module's class loader that names its binder-to-interface step createInterface. */
public abstract class ProxyFactoryBase extends RemoteCreator<Object> {
    public ProxyFactoryBase(String className) {
        super(className);
    }

    public abstract Object createInterface(IBinder binder);

    /** The remote object made in the ads module's class loader (getRemoteCreatorInstance). */
    public final Object load(Context context) throws RemoteCreatorException {
        return getRemoteCreatorInstance(context);
    }

    @Override
    protected final Object getRemoteCreator(IBinder binder) {
        return createInterface(binder);
    }
}
