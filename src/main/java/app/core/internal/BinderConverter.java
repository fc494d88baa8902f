package app.core.internal;

import android.os.IBinder;

import com.google.common.base.Function;

/** Turns the ads module's service binder into its proxy (RemoteCallTask's converter for Checks.getService). */
public final class BinderConverter implements Function {
    public static final BinderConverter INSTANCE = new BinderConverter();

    @Override
    public final Object apply(Object param) {
        IBinder binder = (IBinder) param;
        return binder == null ? null : new RemoteServiceProxy9(binder);
    }
}
