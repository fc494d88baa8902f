package app.core.internal;

import android.os.Binder;
import android.os.IBinder;

/** The render callback AdViewTracker gets when a render call brings none of its own: it ignores the result. */
public final class DefaultRemoteCallback extends Binder implements RemoteCallback3 {
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void notifyCode(int code) {
    }

    @Override
    public void notifyDone() {
    }
}
