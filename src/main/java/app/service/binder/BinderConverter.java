package app.service.binder;

import shared.Converter;

import strings.StringResources;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderConverter implements Converter {
    public static final BinderConverter INSTANCE = new BinderConverter();

    @Override
    public final Object convert(Object source) {
        IBinder iBinder = (IBinder) source;
        BinderFactory factory = null;
        if (iBinder != null) {
            IInterface localInterface = iBinder.queryLocalInterface(StringResources.decode(""));
            if (localInterface instanceof BinderFactory) {
                factory = (BinderFactory) localInterface;
            } else {
                factory = new BinderFactory(iBinder);
            }
        }
        return factory;
    }
}
