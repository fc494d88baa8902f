package app.core.internal;

/**
 * Delivers the captured event to the listener it is given.
 */
public final class PayloadConsumer implements ResultCallback2 {
    public final LayoutEvent payload;

    public PayloadConsumer(LayoutEvent payload) {
        this.payload = payload;
    }

    @Override
    public final void onResult(Object listener) {
        ((PositionListener) listener).onLayoutChanged(payload);
    }
}
