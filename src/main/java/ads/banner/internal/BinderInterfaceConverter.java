/*
 * Converts a raw binder into a ChannelProxy2 through Guava's Function. A null input gives null. A
 * binder whose local interface already is a ChannelProxy2 is returned as that object, and any
 * other binder gets a new wrapping proxy.
 */
package ads.banner.internal;

import com.google.common.base.Function;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterfaceConverter implements Function {
    public static final BinderInterfaceConverter INSTANCE = new BinderInterfaceConverter();

    @Override
    public final Object apply(Object binder) {
        if (binder == null) return null;
        // A non-IBinder argument fails this cast with ClassCastException.
        IBinder ib = (IBinder) binder;
        IInterface iface = ib.queryLocalInterface(StringDecryptor.decrypt(""));
        if (iface instanceof ChannelProxy2) {
            return (ChannelProxy2) iface;
        } else {
            return new ChannelProxy2(ib);
        }
    }
}
