package app.core.internal;

/** ListenerBroadcaster's result notice: hands the data on to one listener's notifyResult. */
public final class ResultAction implements ResultCallback2 {
    public final ProtoList data;

    public ResultAction(ProtoList data) {
        this.data = data;
    }

    @Override
    public final void onResult(Object listener) {
        ((Notifiable) listener).notifyResult(data);
    }
}
