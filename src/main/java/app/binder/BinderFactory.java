package app.binder;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/** A creator of remote objects from the ads module's class loader that names its binder-to-interface step wrapBinder. */
public abstract class BinderFactory extends RemoteCreator<Object> {
    public BinderFactory(String className) {
        super(className);
    }

    public abstract Object wrapBinder(IBinder iBinder);

    public final Object getRemoteObject(Context context) throws RemoteCreatorException {
        return getRemoteCreatorInstance(context);
    }

    @Override
    protected final Object getRemoteCreator(IBinder binder) {
        return wrapBinder(binder);
    }
}
