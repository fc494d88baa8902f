package app.core.internal;

import android.os.IInterface;

/**
 * The binder callback a session's reward events go to (ClientCallbacks.setAdListener, held in
 * EventRouter.errorCallbacks); WriteTask sends each event to it through its proxy (code 2).
 */
public interface AdListener extends IInterface {
}
