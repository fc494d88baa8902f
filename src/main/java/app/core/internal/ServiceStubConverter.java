/*
 * Converts an IBinder into an OverlayBinderFactory. A null binder stays null, and a local object
 * that already implements OverlayBinderFactory is used directly. Anything else is wrapped in
 * ServiceProxy11.
 */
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
        OverlayBinderFactory at;
        if (binder == null) {
            at = null;
        } else {
            String str = StringDecryptor.decrypt("");
            // queryLocalInterface returns the in-process object for this descriptor. When it
            // returns null, as it does for a remote binder, the code falls through to the proxy.
            IInterface rf = binder.queryLocalInterface(str);
            if (rf instanceof OverlayBinderFactory) {
                at = (OverlayBinderFactory) rf;
            } else {
                at = new ServiceProxy11(binder);
            }
        }
        return at;
    }
}
