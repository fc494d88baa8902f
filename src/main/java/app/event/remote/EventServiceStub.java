/*
 * Service-side base for the analytics interface. Its asInterface turns an IBinder into a
 * RemoteAnalyticsService, and a null binder gives null.
 */
package app.event.remote;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;

public abstract class EventServiceStub extends BinderBase implements RemoteAnalyticsService {
    public static RemoteAnalyticsService asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        }

        // A local object that already implements the interface is returned directly, which avoids
        // parceling; any other binder is wrapped in a new EventServiceProxy.
        IInterface localInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
        if((localInterface instanceof RemoteAnalyticsService)) {
            return ((RemoteAnalyticsService)localInterface);
        }

        return new EventServiceProxy(binder);
    }

    protected EventServiceStub() {
        super(null);
    }
}
