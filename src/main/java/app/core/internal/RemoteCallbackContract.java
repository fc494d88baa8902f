package app.core.internal;

import android.os.IInterface;

/** A mediation adapter as the adapter creator hands it to the ads code, across the binder. */
public interface RemoteCallbackContract extends IInterface {
}
