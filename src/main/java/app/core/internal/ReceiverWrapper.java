// Stand-in for the ad SDK's second layout listener of a bound ad web view (PlayerViewBinder registers it next to the view itself),
// which the first commit lacks: it keeps the view and reports nothing.
package app.core.internal;

public final class ReceiverWrapper implements PositionListener {
    public final MapReceiver receiver;

    public ReceiverWrapper(MapReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onLayoutChanged(LayoutEvent event) {
    }
}
