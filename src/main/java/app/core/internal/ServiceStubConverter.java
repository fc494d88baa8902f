package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;

import sdk.ads.mobile.lib.dynamic.RemoteServiceCreator;
import app.listeners.StringDecryptor;

public final class ServiceStubConverter extends RemoteServiceCreator {
    public ServiceStubConverter() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final Object asInterface(IBinder binder) {
        ServiceInterface3 at;
        if (binder == null) {
            at = null;
        } else {
            String str = StringDecryptor.decrypt("");
            IInterface rf = binder.queryLocalInterface(str);
            if (rf instanceof ServiceInterface3) {
                at = (ServiceInterface3) rf;
            } else {
                at = new ServiceProxy10(binder);
            }
        }
        return at;
    }
}
