package app.mobile.sdk.client.dynamic;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/** A creator of remote objects from the ads module's class loader that names its binder-to-interface step asInterface. */
public abstract class RemoteObjectCreator extends RemoteCreator<Object> {
    public RemoteObjectCreator(String className) {
        super(className);
    }

    public abstract Object asInterface(IBinder binder);

    /** The remote creator object from the ads module (ServiceFactory's settings-manager creator is fetched so). */
    public final Object getCreator(Context context) throws RemoteCreatorException {
        return getRemoteCreatorInstance(context);
    }

    @Override
    protected final Object getRemoteCreator(IBinder binder) {
        return asInterface(binder);
    }
}
