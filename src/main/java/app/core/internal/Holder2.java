package app.core.internal;

import android.os.IInterface;

/** The listener an ad manager takes for the state of its ad's video (across the binder). */
public interface Holder2 extends IInterface {
    void registerListener(RemoteService4 service);
}
