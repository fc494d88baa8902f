package app.core.internal;

/** ListenerBroadcaster's event notice: hands the data on to one listener's notifyEvent. */
public final class EventAction implements ResultCallback2 {
    public final ProtoList data;

    public EventAction(ProtoList data) {
        this.data = data;
    }

    @Override
    public final void onResult(Object listener) {
        ((Notifiable) listener).notifyEvent(data);
    }
}
