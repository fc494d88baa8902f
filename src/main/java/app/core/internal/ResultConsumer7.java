package app.core.internal;

public final class ResultConsumer7 implements ListenerAction {
    public final PlaybackSnapshot source;

    public ResultConsumer7(PlaybackSnapshot snapshot) {
        this.source = snapshot;
    }

    @Override
    public final void onResult(Object consumer) {
        StateListener resultHandler = (StateListener) consumer;
        int safeLong = ChannelState2.counter;
        resultHandler.onStateChanged(this.source.details);
    }
}
