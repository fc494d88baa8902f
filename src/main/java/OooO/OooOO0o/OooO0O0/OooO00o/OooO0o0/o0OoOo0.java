package OooO.OooOO0o.OooO0O0.OooO00o.OooO0o0;

import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/** A creator of remote objects from the ads module's class loader that names its binder-to-interface step OooO00o. */
public abstract class o0OoOo0 extends RemoteCreator<Object> {
    public o0OoOo0(String className) {
        super(className);
    }

    public abstract Object OooO00o(IBinder binder);

    @Override
    protected final Object getRemoteCreator(IBinder binder) {
        return OooO00o(binder);
    }
}
