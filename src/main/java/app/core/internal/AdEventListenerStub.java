package app.core.internal;

import android.os.IBinder;

/** The binder side of an ad event listener (AdEventListener): turns a received binder into the listener to call. */
public final class AdEventListenerStub {
    private AdEventListenerStub() {
    }

    public static AdEventListener asInterface(IBinder binder) {
        return binder == null ? null : new AdEventListenerProxy(binder);
    }
}
