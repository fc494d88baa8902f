/*
 * Turns a raw IBinder into a ChannelProxy2, reusing an in-process implementation when the binder
 * offers one and otherwise wrapping the binder in a new proxy.
 */
package ads.banner.internal;

import app.mobile.sdk.client.dynamic.RemoteObjectCreator;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxyFactory extends RemoteObjectCreator {
    public BinderProxyFactory() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final Object asInterface(IBinder binder) {
        ChannelProxy2 ChannelProxy2;
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            ChannelProxy2 = null;
        } else {
            // queryLocalInterface returns the object registered for that descriptor in this
            // process, if any; using it directly avoids marshalling calls through a proxy.
            IInterface queryLocalInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
            ChannelProxy2 = queryLocalInterface instanceof ChannelProxy2 ? (ChannelProxy2) queryLocalInterface : new ChannelProxy2(binder);
        }
        return ChannelProxy2;
    }
}
