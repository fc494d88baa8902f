/*
 * Binder factory that turns an IBinder into a ChannelProxy, with its descriptor fixed in the
 * superclass constructor. wrapBinder returns null for a null binder, the in-process ChannelProxy
 * when queryLocalInterface yields one, and otherwise a new proxy around the binder.
 */
package ads.banner.internal;

import app.binder.BinderFactory;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;

public final class ClientStubFactory extends BinderFactory {
    public ClientStubFactory() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final Object wrapBinder(IBinder iBinder) {
        ChannelProxy channelProxy;
        if (iBinder == null) {
            channelProxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecryptor.decrypt(""));
            if (queryLocalInterface instanceof ChannelProxy) {
                channelProxy = (ChannelProxy) queryLocalInterface;
            } else {
                channelProxy = new ChannelProxy(iBinder);
            }
        }
        return channelProxy;
    }
}
