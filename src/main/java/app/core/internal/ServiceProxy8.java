package app.core.internal;

import android.os.IBinder;

/**
 * Binder proxy of a mediation adapter's unified native-ad mapper: the third mapper of the native-ad module (Holder),
 * which NativeAdTracker calls. Its interface descriptor is hidden in the first commit, so empty.
 */
public final class ServiceProxy8 extends RemoteProxy2 {
    public ServiceProxy8(IBinder remote) {
        super(remote, "");
    }
}
