package sdk.ads.mobile.lib.dynamic;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/** A creator of remote objects from the ads module's class loader: asInterface turns the binder into the interface. */
public abstract class RemoteServiceCreator extends RemoteCreator<Object> {
    /** Thrown when the ads module or its creator class cannot be loaded. */
    public static final class CreationException extends Exception {
        public CreationException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public RemoteServiceCreator(String className) {
        super(className);
    }

    public abstract Object asInterface(IBinder binder);

    @Override
    protected final Object getRemoteCreator(IBinder binder) {
        return asInterface(binder);
    }

    public final Object getService(Context context) throws CreationException {
        try {
            return getRemoteCreatorInstance(context);
        } catch (RemoteCreatorException e) {
            throw new CreationException(e.getMessage(), e);
        }
    }
}
