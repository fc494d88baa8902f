package app.core.internal;

/** ListenerBroadcaster's payload notice: hands the data on to one listener's notifyPayload. */
public final class PayloadAction implements ResultCallback2 {
    public final ProtoList data;

    public PayloadAction(ProtoList data) {
        this.data = data;
    }

    @Override
    public final void onResult(Object listener) {
        ((Notifiable) listener).notifyPayload(data);
    }
}
