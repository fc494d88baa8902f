/*
 * Callback stub that ignores the connection, data, error, start and stop callbacks it overrides.
 * It forwards only onEventReceived, wrapping the parcel in an EventWrapper for the InfoListener
 * held in listener.
 */
package app.core.internal;

import app.ads.core.InfoListener;
import ads.banner.internal.ParcelableInfo;

public final class ListenerBridge extends AbstractCallbackStub {

    public InfoListener listener;

    public ListenerBridge() {}

    @Override
    public final void onConnected() {}

    @Override
    public final void onDisconnected() {}

    @Override
    public final void onDataReceived(ParcelableInfo parcel) {}

    @Override
    public final void onErrorCode(int errorCode) {}

    @Override
    public final void onStarted() {}

    @Override
    public final void onStopped() {}

    @Override
    public final void onEventReceived(EventParams parcel) {
        // The field is read once, so a null set between the check and the call cannot cause a
        // NullPointerException.
        InfoListener current = listener;
        if (current != null) {
            current.onInfo(new EventWrapper(parcel));
        }
    }
}
