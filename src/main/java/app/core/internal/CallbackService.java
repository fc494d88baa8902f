package app.core.internal;

import android.os.IInterface;

/** Binder of the ad object the client API hands out for transaction 12 (unit id + adapter creator); callers only pass it on. */
public interface CallbackService extends IInterface {
}
