package app.core.internal;

import android.os.IInterface;

/** Binder interface that BinderInterfaceFactory hands out from the ads module; its proxy is RemoteEventProxy. */
public interface RemoteEventListener extends IInterface {
}
