package app.service.binder;

import app.core.internal.RemoteServiceProxy5;

import com.google.common.base.Function;

import strings.StringResources;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderConverter implements Function {
    public static final BinderConverter INSTANCE = new BinderConverter();

    @Override
    public final Object apply(Object source) {
        IBinder iBinder = (IBinder) source;
        RemoteServiceProxy5 factory = null;
        if (iBinder != null) {
            IInterface localInterface = iBinder.queryLocalInterface(StringResources.decode(""));
            if (localInterface instanceof RemoteServiceProxy5) {
                factory = (RemoteServiceProxy5) localInterface;
            } else {
                factory = new RemoteServiceProxy5(iBinder);
            }
        }
        return factory;
    }
}
